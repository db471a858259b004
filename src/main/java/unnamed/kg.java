package unnamed;

/** Send a text frame. */
public final class kg extends lg {
    public final String a;

    public kg(String text) {
        this.a = text;
    }
}
