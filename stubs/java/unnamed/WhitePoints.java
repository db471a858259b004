// Stand-in for Compose's Illuminant: the reference white (D50) that colour spaces are adapted to.
package unnamed;

public final class WhitePoints {
    /** CIE standard illuminant D50. */
    public static final WhitePoint target = new WhitePoint(0.34567f, 0.35850f);

    private WhitePoints() {}
}
