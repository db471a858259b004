// Stand-in for a restored int-coded value; DEFAULT is code 0.
package unnamed;

public final class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily(0);

    public final int value;

    public FontFamily(int value) {
        this.value = value;
    }
}
