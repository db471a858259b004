// Stand-in for Compose's ColumnMeasurePolicy: children one under the other, spaced and aligned.
package unnamed;

public final class ColumnLayoutPolicy {
    final Object arrangement;
    final HorizontalAlignment alignment;

    ColumnLayoutPolicy(Object arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
