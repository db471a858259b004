// Stand-in for Compose's NodeCoordinator: measures and places one part of a layout node's modifier chain.
package unnamed;

public final class NodeCoordinator {
    public final ModifierNode outer;
    public final boolean forTail;
    public final LayoutNode layoutNode;
    public final LookaheadCache cache;
    public PackedSize size = new PackedSize(0L);

    public NodeCoordinator(ModifierNode outer, boolean forTail, LayoutNode layoutNode, LookaheadCache cache) {
        this.outer = outer;
        this.forTail = forTail;
        this.layoutNode = layoutNode;
        this.cache = cache;
    }

    public PackedSize getSize() {
        return size;
    }
}
