// Stand-in for Kotlin-style packing of two ints in one long.
package unnamed;

public final class PackedInts {
    private PackedInts() {}

    /** first in the upper 32 bits, second in the lower 32. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}
