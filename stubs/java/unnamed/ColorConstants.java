// Stand-in for Compose's vector colour defaults, as packed colours (sRGB ARGB in the upper 32 bits).
package unnamed;

public final class ColorConstants {
    /** No tint of its own: the icon takes the tint it is drawn with. */
    public static final long defaultTint = Color.UNSET;
    /** Opaque black, the colour each icon path is drawn in before tinting. */
    public static final long pathFill = 0xff000000L << 32;

    private ColorConstants() {}
}
