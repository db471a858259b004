// Stand-in for Compose's LayoutWeightElement: the node's share of the free space in a row or column.
package unnamed;

public final class WeightElement extends UiModifier {
    final float weight;
    final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
