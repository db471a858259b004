package unnamed;

/** Close the socket with a code. */
public final class fg extends lg {
    public final CloseCode a;

    public fg(CloseCode code) {
        this.a = code;
    }
}
