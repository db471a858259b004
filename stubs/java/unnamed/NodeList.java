// Stand-in for a restored list of nodes.
package unnamed;

import java.util.List;

public final class NodeList {
    public final List nodes;

    public NodeList(List nodes) {
        this.nodes = nodes;
    }
}
