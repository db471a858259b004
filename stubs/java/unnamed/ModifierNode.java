// Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain.
package unnamed;

public class ModifierNode {
    /** This node itself, as Compose's node property gives it. */
    public final ModifierNode node = this;
    public boolean isAttached;
    public int kindSet;
    /** The kinds of this node and every node after it in the chain. */
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;
}
