package unnamed;

/**
 * Why the phone closes a socket, with the WebSocket close code it sends.
 */
public enum CloseCode {
    NORMAL(1000),
    /** The computer could not prove the pairing key, or sent a frame that breaks the protocol. */
    REFUSED(1008);

    public final int code;

    CloseCode(int code) {
        this.code = code;
    }
}
