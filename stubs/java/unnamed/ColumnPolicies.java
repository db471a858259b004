// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnLayoutPolicy columnPolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // Unlike Compose, this remembers nothing: composer and changed go unused.
        return new ColumnLayoutPolicy(arrangement, alignment);
    }
}
