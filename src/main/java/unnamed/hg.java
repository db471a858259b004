package unnamed;

/** The handshake succeeded: the session is connected. */
public final class hg extends lg {
    public static final hg a = new hg();

    private hg() {
    }
}
