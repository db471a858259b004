// Stand-in for Compose's invalidateSemantics: records that the node's part of the given kind must be redone.
package unnamed;

public final class Invalidation {
    private Invalidation() {}

    public static void invalidate(ToggleHost node, NodeKey key) {
        node.invalidated.add(key);
    }
}
