// Stand-in for Compose's FocusTargetNode: a focusable node with its focus state and bounds.
package unnamed;

public class FocusTargetNode extends ModifierNode {
    public FocusStateImpl focusState = FocusStateImpl.Inactive;
    /** Bounds in the root's coordinates. */
    public Rect bounds = new Rect(0f, 0f, 0f, 0f);
    public NodeOwner owner;

    /** The focus state. */
    public FocusStateImpl getFocusState() {
        return focusState;
    }

    /** The focus rect: the bounds, relative to relativeTo's top left corner when one is given. */
    public Rect focusRect(FocusTargetNode relativeTo) {
        if (relativeTo == null) {
            return bounds;
        }
        return bounds.translate(-relativeTo.bounds.left, -relativeTo.bounds.top);
    }
}
