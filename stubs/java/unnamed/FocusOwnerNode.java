// Stand-in for Compose's focus owner node (FocusOwnerImpl's root side): its value and its focus target node.
package unnamed;

public final class FocusOwnerNode {
    public Object s;
    public FocusTargetNode rootFocusNode;
}
