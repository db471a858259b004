package unnamed;

/** Send a text frame. */
public final class SendText extends SessionEvent {
    public final String text;

    public SendText(String text) {
        this.text = text;
    }
}
