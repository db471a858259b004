package unnamed;

/** The handshake succeeded: the session is connected. */
public final class HandshakeDone extends SessionEvent {
    public static final HandshakeDone INSTANCE = new HandshakeDone();

    private HandshakeDone() {
    }
}
