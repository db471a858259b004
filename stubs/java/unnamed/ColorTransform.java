// Stand-in for Compose's Connector: converts colours from one space to another through XYZ under D50.
package unnamed;

public class ColorTransform {
    public final ColorSpaceBase source;
    public final ColorSpaceBase destination;
    /** Rendering intent: 0 perceptual, 1 relative. */
    public final int intent;
    /** Both spaces adapted to D50. */
    protected final ColorSpaceBase adaptedSource;
    protected final ColorSpaceBase adaptedDestination;

    public ColorTransform(ColorSpaceBase source, ColorSpaceBase destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
        this.adaptedSource = ColorMath.toColorSpace(source);
        this.adaptedDestination = ColorMath.toColorSpace(destination);
    }

    /** Converts the first three values of v in place and returns v. */
    public float[] transform(float[] v) {
        return adaptedDestination.fromXyz(adaptedSource.toXyz(v));
    }
}
