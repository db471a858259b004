// Stand-in for a restored link of a text: its address and its optional styles (not the text style type, TextStyleSpec).
package unnamed;

public final class TextStyle {
    public final String style;
    public final RoundedCorners radius;

    public TextStyle(String style, RoundedCorners radius) {
        this.style = style;
        this.radius = radius;
    }
}
