// Stand-in for Compose's DelegatingNode: a node whose work is done by a chain of delegate nodes.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
