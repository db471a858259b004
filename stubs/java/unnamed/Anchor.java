// Stand-in for Compose's MutableInteractionSource: the interactions emitted into it, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Anchor {
    public final List interactions = new ArrayList();
}
