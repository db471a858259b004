// Stand-in for Compose's ObserverModifierNode.observeReads: runs a block that reads the node's state.
package unnamed;

public final class HostObserver {
    private HostObserver() {}

    public static void observe(ToggleHost node, Runnable block) {
        block.run();
    }
}
