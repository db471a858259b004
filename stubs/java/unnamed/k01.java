// Stand-in for Compose's focus owner node (FocusOwnerImpl's root side): its value and its focus target node.
package unnamed;

public final class k01 {
    public Object s;
    public dx T;
}
