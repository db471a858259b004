// Stand-in for Compose's FocusTargetNode: a focusable node with its focus state and bounds.
package unnamed;

public class dx extends ModifierNode {
    public cx focusState = cx.Inactive;
    /** Bounds in the root's coordinates. */
    public pt0 bounds = new pt0(0f, 0f, 0f, 0f);
    public NodeOwner owner;

    /** The focus state. */
    public cx w0() {
        return focusState;
    }

    /** The focus rect: the bounds, relative to relativeTo's top left corner when one is given. */
    public pt0 u0(dx relativeTo) {
        if (relativeTo == null) {
            return bounds;
        }
        return bounds.translate(-relativeTo.bounds.left, -relativeTo.bounds.top);
    }
}
