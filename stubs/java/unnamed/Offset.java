// Stand-in for a restored pair of ints packed in one long (see PackedInts).
package unnamed;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
