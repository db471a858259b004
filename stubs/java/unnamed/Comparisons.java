// Stand-in for Kotlin's Intrinsics.compare: the sign of a - b.
package unnamed;

public final class Comparisons {
    private Comparisons() {}

    public static int compare(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }
}
