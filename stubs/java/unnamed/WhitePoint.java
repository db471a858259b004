// Stand-in for Compose's WhitePoint: a white point as CIE xy chromaticity.
package unnamed;

public class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point as a new CIE XYZ array, with Y = 1. */
    public final float[] toXyz() {
        return new float[] {x / y, 1f, (1f - x - y) / y};
    }
}
