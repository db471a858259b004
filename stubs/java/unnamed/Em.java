// Stand-in for a restored value held as one int.
package unnamed;

public final class Em {
    public final int value;

    public Em(int value) {
        this.value = value;
    }
}
