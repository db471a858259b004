package unnamed;

import java.util.List;

/**
 * The paired computer: its 32-byte key, its name, the hosts it was last seen at and its port.
 */
public final class PairingInfo {
    public final byte[] peerKey;
    public final String deviceName;
    public final List addresses;
    public final int port;

    public PairingInfo(byte[] peerKey, String deviceName, List addresses, int port) {
        this.peerKey = peerKey;
        this.deviceName = deviceName;
        this.addresses = addresses;
        this.port = port;
    }
}
