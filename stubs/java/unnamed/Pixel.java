// Stand-in for a restored value held as one int.
package unnamed;

public final class Pixel {
    public final int value;

    public Pixel(int value) {
        this.value = value;
    }
}
