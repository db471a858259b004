// Stand-in for Compose's VectorGroup: a group of a vector icon, holding paths and nested groups.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GroupElement {
    public final List children;

    public GroupElement(List children) {
        this.children = Collections.unmodifiableList(children);
    }
}
