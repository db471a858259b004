package unnamed;

/** A message came from the computer. */
public final class ig extends lg {
    public final Message a;

    public ig(Message message) {
        this.a = message;
    }
}
