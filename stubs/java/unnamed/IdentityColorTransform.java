// Stand-in for Compose's identity Connector: a space to itself, values unchanged.
package unnamed;

public class IdentityColorTransform extends ColorTransform {
    public IdentityColorTransform(ColorSpaceBase source, ColorSpaceBase destination, int intent) {
        super(source, destination, intent);
    }

    @Override
    public float[] transform(float[] v) {
        return v;
    }
}
