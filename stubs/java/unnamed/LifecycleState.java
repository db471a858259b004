// Stand-in for the node's semantics settings: whether a focus change invalidates its semantics.
package unnamed;

public final class LifecycleState {
    public boolean expandTriggersReRender;

    public LifecycleState hasZoomParameters() {
        return this;
    }
}
