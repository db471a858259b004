// Stand-in for Compose's BorderStroke: a button's outline width and brush.
package unnamed;

public final class BorderStrokeSpec {
    final float width;
    final SolidBrush brush;

    public BorderStrokeSpec(float width, SolidBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
