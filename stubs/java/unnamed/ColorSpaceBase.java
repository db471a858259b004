// Stand-in for Compose's ColorSpace: a named colour space of some model, converting to and from CIE XYZ.
package unnamed;

public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    protected ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    /** Converts v in place from this space to XYZ under the space's white point. */
    public abstract float[] toXyz(float[] v);

    /** Converts v in place from XYZ under the space's white point to this space. */
    public abstract float[] fromXyz(float[] v);
}
