// Stand-in for Compose's VectorPath: the nodes of one path of a vector icon, its brush and line width.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PathElement {
    public final List nodes;
    public final SolidBrush brush;
    public final float strokeWidth;

    public PathElement(List nodes, SolidBrush brush, float strokeWidth) {
        this.nodes = Collections.unmodifiableList(nodes);
        this.brush = brush;
        this.strokeWidth = strokeWidth;
    }
}
