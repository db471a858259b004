// Stand-in for Compose's Rgb colour space: primaries, white point, RGB-to-XYZ matrix and transfer functions.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public class RgbSpace extends ColorSpaceBase {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    /** Linear RGB to XYZ, column-major. */
    public final float[] transform;
    public final float[] inverseTransform;
    /** Linear to encoded values. */
    public final DoubleUnaryOperator oetf;
    /** Encoded to linear values. */
    public final DoubleUnaryOperator eotf;
    public final float minValue;
    public final float maxValue;
    /** The parametric curve the transfer functions came from, if any; kept as given. */
    public final Object transferParameters;

    public RgbSpace(String name, float[] primaries, WhitePoint whitePoint, float[] transform,
            DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float minValue, float maxValue,
            Object transferParameters, int id) {
        super(name, ColorModels.RGB, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.inverseTransform = ColorMath.invertMatrix(transform);
        this.oetf = oetf;
        this.eotf = eotf;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParameters = transferParameters;
    }

    public final float[] toLinear(float[] v) {
        for (int n = 0; n < 3; n++) {
            v[n] = (float) eotf.applyAsDouble(v[n]);
        }
        return v;
    }

    public final float[] fromLinear(float[] v) {
        for (int n = 0; n < 3; n++) {
            v[n] = (float) oetf.applyAsDouble(v[n]);
        }
        return v;
    }

    @Override
    public float[] toXyz(float[] v) {
        return ColorMath.transformVector(transform, toLinear(v));
    }

    @Override
    public float[] fromXyz(float[] v) {
        return fromLinear(ColorMath.transformVector(inverseTransform, v));
    }
}
