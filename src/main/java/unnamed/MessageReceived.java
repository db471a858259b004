package unnamed;

/** A message came from the computer. */
public final class MessageReceived extends SessionEvent {
    public final Message message;

    public MessageReceived(Message message) {
        this.message = message;
    }
}
