// Stand-in for Compose's FontFamily constants: the platform's default family.
package unnamed;

public final class TextFonts {
    public static final TextFont DEFAULT = new TextFont("sans-serif");

    private TextFonts() {}
}
