// Stand-in for Compose's RGB-to-RGB Connector: decode, one 3x3 matrix through XYZ under D50, encode.
package unnamed;

public class RgbColorTransform extends ColorTransform {
    private final float[] matrix;

    public RgbColorTransform(RgbSpace source, RgbSpace destination) {
        super(source, destination, 0);
        matrix = ColorMath.multiplyMatrix(((RgbSpace) adaptedDestination).inverseTransform,
                ((RgbSpace) adaptedSource).transform);
    }

    @Override
    public float[] transform(float[] v) {
        RgbSpace from = (RgbSpace) source;
        RgbSpace to = (RgbSpace) destination;
        return to.fromLinear(ColorMath.transformVector(matrix, from.toLinear(v)));
    }
}
