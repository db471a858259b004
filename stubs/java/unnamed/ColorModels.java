// Stand-in for Compose's ColorModel: a model packed in a long (component count in the high word), compared by value.
package unnamed;

public final class ColorModels {
    /** RGB: 3 components, model 0. */
    public static final long RGB = 3L << 32;

    private ColorModels() {}

    public static boolean matches(long model, long other) {
        return model == other;
    }
}
