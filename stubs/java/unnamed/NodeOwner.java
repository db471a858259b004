// Stand-in for Compose's Owner (the compose view) as nodes reach it: its focus owner.
package unnamed;

public final class NodeOwner {
    public final Object focusOwner;

    public NodeOwner(Object focusOwner) {
        this.focusOwner = focusOwner;
    }

    public Object getFocusOwner() {
        return focusOwner;
    }
}
