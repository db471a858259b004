// Stand-in for Compose's box MeasurePolicy: children stacked at one alignment.
package unnamed;

public final class BoxLayoutPolicy {
    final BoxAlignment alignment;

    BoxLayoutPolicy(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}
