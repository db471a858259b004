// Stand-in for Compose's Adaptation: the cone-response matrix of a chromatic adaptation, column-major.
package unnamed;

public class ChromaticAdaptation {
    /** Bradford. */
    public static final ChromaticAdaptation adaptation = new ChromaticAdaptation(new float[] {
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] value;

    public ChromaticAdaptation(float[] value) {
        this.value = value;
    }
}
