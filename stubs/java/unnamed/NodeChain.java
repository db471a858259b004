// Stand-in for Compose's NodeChain: the modifier nodes of a layout node, from head to tail.
package unnamed;

public final class NodeChain {
    public ModifierNode head;
}
