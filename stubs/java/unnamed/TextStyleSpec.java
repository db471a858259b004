// Stand-in for Compose's TextStyle: a span style plus the paragraph's line height and alignment.
package unnamed;

public final class TextStyleSpec {
    public final SpanStyle spanStyle;
    /** Packed text unit (see Units). */
    public final long lineHeight;
    /** Paragraph alignment as the renderer understands it; null is the start. */
    public final Object textAlign;

    public TextStyleSpec(SpanStyle spanStyle, long lineHeight, Object textAlign) {
        this.spanStyle = spanStyle;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /**
     * A copy of style with some values replaced. Bit n of defaults set keeps the style's own
     * value: bit 1 fontSize, bit 2 fontWeight, bit 3 fontFamily, bit 4 letterSpacing, bit 5
     * lineHeight, bit 6 textAlign (bit 0 and bits above 6 name values this type does not hold).
     */
    public static TextStyleSpec copy(TextStyleSpec style, long fontSize, TextWeight fontWeight, TextFont fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        SpanStyle span = style.spanStyle;
        return new TextStyleSpec(
                new SpanStyle((defaults & 2) != 0 ? span.fontSize : fontSize,
                        (defaults & 4) != 0 ? span.fontWeight : fontWeight,
                        (defaults & 8) != 0 ? span.fontFamily : fontFamily,
                        (defaults & 16) != 0 ? span.letterSpacing : letterSpacing),
                (defaults & 32) != 0 ? style.lineHeight : lineHeight,
                (defaults & 64) != 0 ? style.textAlign : textAlign);
    }
}
