// Stand-in for Compose's BorderModifierNodeElement: a stroke of width dp around the node's shape.
package unnamed;

public final class BorderElement extends UiModifier {
    final float width;
    final SolidBrush brush;
    final Shape shape;

    public BorderElement(float width, SolidBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
