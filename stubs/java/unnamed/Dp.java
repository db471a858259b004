// Stand-in for a restored value held as one int.
package unnamed;

public final class Dp {
    public final int value;

    public Dp(int value) {
        this.value = value;
    }
}
