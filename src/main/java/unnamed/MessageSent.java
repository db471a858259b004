package unnamed;

/** A message from the outbox went out sealed. */
public final class MessageSent extends SessionEvent {
    public final Message message;

    public MessageSent(Message message) {
        this.message = message;
    }
}
