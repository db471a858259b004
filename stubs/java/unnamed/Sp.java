// Stand-in for a restored value held as one int.
package unnamed;

public final class Sp {
    public final int value;

    public Sp(int value) {
        this.value = value;
    }
}
