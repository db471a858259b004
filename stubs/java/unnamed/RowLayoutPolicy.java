// Stand-in for Compose's RowMeasurePolicy: children side by side, spaced and aligned.
package unnamed;

public final class RowLayoutPolicy {
    final Object arrangement;
    final VerticalAlignment alignment;

    RowLayoutPolicy(Object arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
