// Stand-in for Compose's SpanStyle: the character-level part of a text style.
package unnamed;

public final class SpanStyle {
    /** Packed text unit (see Units). */
    public final long fontSize;
    public final TextWeight fontWeight;
    public final TextFont fontFamily;
    /** Packed text unit (see Units). */
    public final long letterSpacing;

    public SpanStyle(long fontSize, TextWeight fontWeight, TextFont fontFamily, long letterSpacing) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
    }
}
