package unnamed;

/** Send a binary frame. */
public final class SendBinary extends SessionEvent {
    public final byte[] frame;

    public SendBinary(byte[] frame) {
        this.frame = frame;
    }
}
