// Stand-in for Guava's Preconditions: index checks.
package unnamed;

public final class Checks {
    private Checks() {}

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Kotlin's check(false): always throws an IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
