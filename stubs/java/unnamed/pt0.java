// Stand-in for Compose's Rect: left, top, right and bottom as floats.
package unnamed;

public final class pt0 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public pt0(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public pt0 translate(float dx, float dy) {
        return new pt0(left + dx, top + dy, right + dx, bottom + dy);
    }
}
