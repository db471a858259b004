// Stand-in for Compose Material's ButtonDefaults: content padding and the filled and outlined colours.
package unnamed;

public final class ButtonStyles {
    public static final ContentPadding CONTENT_PADDING = new ContentPadding(24f, 8f);

    private ButtonStyles() {}

    /** Filled colours; bit 4 of mask omits disabledContainer, bit 8 disabledContent (then faded copies). */
    public static ButtonPalette buttonColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return new ButtonPalette(container, content, (mask & 4) != 0 ? ColorValue.withAlpha(container, 0.12f) : disabledContainer,
                (mask & 8) != 0 ? ColorValue.withAlpha(content, 0.38f) : disabledContent);
    }

    public static ButtonPalette outlinedColors(long container, long content, Composer composer) {
        return new ButtonPalette(container, content, container, ColorValue.withAlpha(content, 0.38f));
    }
}
