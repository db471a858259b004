package unnamed;

/**
 * A clipboard item exchanged with the computer: a text, or the address (uri) of shared content.
 */
public final class Message {
    public final String text;
    public final String uri;

    public Message(String text, String uri) {
        this.text = text;
        this.uri = uri;
    }
}
