package unnamed;

/** Close the socket with a code. */
public final class CloseSocket extends SessionEvent {
    public final CloseCode code;

    public CloseSocket(CloseCode code) {
        this.code = code;
    }
}
