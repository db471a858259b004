package unnamed;

import java.util.Objects;

/**
 * Not connected: a message for the step card. a is the title, b the hint, c shows
 * "Reconnecter maintenant", d means the computer forgot this phone and shows "Associer à nouveau".
 */
public final class MessageDisplay extends StatusDisplay {
    public final String a;
    public final String b;
    public final boolean c;
    public final boolean d;

    public MessageDisplay(String title, String hint, boolean showReconnect, boolean forgotten) {
        this.a = title;
        this.b = hint;
        this.c = showReconnect;
        this.d = forgotten;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageDisplay)) {
            return false;
        }
        MessageDisplay message = (MessageDisplay) other;
        return a.equals(message.a) && b.equals(message.b) && c == message.c && d == message.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
