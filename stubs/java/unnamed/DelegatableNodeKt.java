// Stand-in for Compose's DelegatableNode helpers: requireOwner and requireLayoutCoordinates.
package unnamed;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {}

    public static NodeOwner requireOwner(FocusTargetNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    /** The node's layout coordinates; a focus target stands for its own. */
    public static FocusTargetNode requireLayoutCoordinates(FocusTargetNode node) {
        return node;
    }
}
