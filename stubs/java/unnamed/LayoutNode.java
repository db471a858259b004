// Stand-in for Compose's LayoutNode: a node of the layout tree with its modifier chain and lookahead cache.
package unnamed;

public final class LayoutNode {
    public final NodeChain nodes = new NodeChain();
    public LookaheadCache cache;

    public LookaheadCache getCache() {
        return cache;
    }
}
