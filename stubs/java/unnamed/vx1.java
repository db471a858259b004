// Stand-in for Compose's DelegatableNode helpers: requireOwner (g) and requireLayoutCoordinates (e).
package unnamed;

public final class vx1 {
    private vx1() {}

    public static NodeOwner g(dx node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    /** The node's layout coordinates; a focus target stands for its own. */
    public static dx e(dx node) {
        return node;
    }
}
