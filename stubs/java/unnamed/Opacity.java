// Stand-in for a restored value held as one int.
package unnamed;

public final class Opacity {
    public final int value;

    public Opacity(int value) {
        this.value = value;
    }
}
