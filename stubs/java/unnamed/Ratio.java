// Stand-in for a restored value held as one float.
package unnamed;

public final class Ratio {
    public final float value;

    public Ratio(float value) {
        this.value = value;
    }
}
