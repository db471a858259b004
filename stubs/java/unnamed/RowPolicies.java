// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {}

    public static RowLayoutPolicy rowPolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Ignores composer and changed and builds a new policy on each call, whereas Compose
        // remembers the policy per arrangement and alignment.
        return new RowLayoutPolicy(arrangement, alignment);
    }
}
