// Stand-in for Compose's PaddingElement: space inside a node's edges, in dp.
package unnamed;

public final class PaddingElement extends UiModifier {
    final float start;
    final float top;
    final float end;
    final float bottom;

    PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
