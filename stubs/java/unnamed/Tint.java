// Stand-in for a restored value held as one int.
package unnamed;

public final class Tint {
    public final int value;

    public Tint(int value) {
        this.value = value;
    }
}
