// Stand-in for Compose's FocusableNode: what a focus change updates (callback, bring-into-view, semantics, interactions).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ToggleHost {
    /** isAttached. */
    public boolean isExpanded;
    public ValueCallback onChangeListener;
    public LifecycleState initialLifecycle;
    /** The interaction source focus interactions go to, or null. */
    public Anchor currentAnchor;
    /** The Focus interaction emitted last and not ended yet. */
    public StartEvent pathSet;
    public Scope scope;
    /** The pinnable container the node reads when it gains focus, or null. */
    public Object pinnableContainer;
    public int bringIntoViewRequests;
    public final List invalidated = new ArrayList();
    public int placementRefreshes;

    /** The node's coroutine scope. */
    public Scope scope() {
        return scope;
    }

    public void bringIntoView() {
        bringIntoViewRequests++;
    }

    public void emit(Anchor anchor, Object interaction) {
        anchor.interactions.add(interaction);
    }
}
