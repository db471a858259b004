// Stand-in for Compose's AbstractClickableNode: its interaction source, key presses and current press.
package unnamed;

public class AbstractClickableNode {
    /** The interaction source, or null until the node needs one. */
    public Anchor v;
    /** currentKeyPressInteractions: the presses started by keys, by key. */
    public final MutableScatterMap H = new MutableScatterMap();
    /** pressInteraction: the press in progress, or null. */
    public Press J;
    public Scope scope = new Scope(EmptyCoroutineContext.INSTANCE);

    /** initializeIndicationAndInteractionSourceIfNeeded. */
    public void x0() {
        if (v == null) {
            v = new Anchor();
        }
    }

    /** The node's coroutine scope. */
    public Scope f0() {
        return scope;
    }
}
