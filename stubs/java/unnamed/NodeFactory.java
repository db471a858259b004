// Stand-in for Compose's LayoutNode constructor reference: makes the node a group emits.
package unnamed;

import android.content.Context;

public final class NodeFactory {
    NodeFactory() {}

    UiNode create(Context context) {
        return new UiNode(context);
    }
}
