// Stand-in for Compose's Constraints accessors; here a constraints value is the max height in pixels, or -1 when unbounded.
package unnamed;

public final class ConstraintValues {
    private ConstraintValues() {}

    public static boolean hasBoundedHeight(long constraints) {
        return constraints >= 0;
    }

    public static int maxHeight(long constraints) {
        return constraints < 0 ? Integer.MAX_VALUE : (int) constraints;
    }
}
