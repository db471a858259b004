// Stand-in for Compose's LayoutNode lookahead fields: its lookahead root, its parent and its layout delegate.
package unnamed;

public final class TreeNode {
    public Object lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    TreeNode parent;

    public TreeNode parent() {
        return parent;
    }

    public static final class LayoutDelegate {
        public boolean detached;
    }
}
