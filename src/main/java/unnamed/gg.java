package unnamed;

/** A message from the outbox went out sealed. */
public final class gg extends lg {
    public final Message a;

    public gg(Message message) {
        this.a = message;
    }
}
