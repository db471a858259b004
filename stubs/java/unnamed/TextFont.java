// Stand-in for Compose's FontFamily: a font family, known by the name a renderer maps to a typeface.
package unnamed;

public final class TextFont {
    public final String name;

    public TextFont(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
