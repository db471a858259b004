// Stand-in for Compose's PathNode: one command of a vector path (move, line, curve, arc, close) with its arguments.
package unnamed;

import java.util.Arrays;

/**
 * Unlike Compose's PathNode, this stub has no isCurve or isQuad flags.
 */
public abstract class PathNode {
    /** The command's arguments in path-data order; arc flags are 1 or 0. */
    public final float[] values;

    PathNode(float... values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(((PathNode) other).values, values);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        // Prints the simple name and a bare array, such as MoveToNode[1.0, 2.0], not Kotlin's
        // data-class form such as MoveTo(x=1.0, y=2.0).
        return getClass().getSimpleName() + Arrays.toString(values);
    }
}

final class MoveToNode extends PathNode {
    MoveToNode(float x, float y) { super(x, y); }
}

final class RelativeMoveToNode extends PathNode {
    RelativeMoveToNode(float dx, float dy) { super(dx, dy); }
}

final class LineToNode extends PathNode {
    LineToNode(float x, float y) { super(x, y); }
}

final class RelativeLineToNode extends PathNode {
    RelativeLineToNode(float dx, float dy) { super(dx, dy); }
}

final class HorizontalToNode extends PathNode {
    HorizontalToNode(float x) { super(x); }
}

final class RelativeHorizontalToNode extends PathNode {
    RelativeHorizontalToNode(float dx) { super(dx); }
}

final class VerticalToNode extends PathNode {
    VerticalToNode(float y) { super(y); }
}

final class RelativeVerticalToNode extends PathNode {
    RelativeVerticalToNode(float dy) { super(dy); }
}

final class CurveToNode extends PathNode {
    CurveToNode(float x1, float y1, float x2, float y2, float x3, float y3) { super(x1, y1, x2, y2, x3, y3); }
}

final class RelativeCurveToNode extends PathNode {
    RelativeCurveToNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { super(dx1, dy1, dx2, dy2, dx3, dy3); }
}

final class SmoothCurveToNode extends PathNode {
    SmoothCurveToNode(float x1, float y1, float x2, float y2) { super(x1, y1, x2, y2); }
}

final class RelativeSmoothCurveToNode extends PathNode {
    RelativeSmoothCurveToNode(float dx1, float dy1, float dx2, float dy2) { super(dx1, dy1, dx2, dy2); }
}

final class QuadToNode extends PathNode {
    QuadToNode(float x1, float y1, float x2, float y2) { super(x1, y1, x2, y2); }
}

final class RelativeQuadToNode extends PathNode {
    RelativeQuadToNode(float dx1, float dy1, float dx2, float dy2) { super(dx1, dy1, dx2, dy2); }
}

final class SmoothQuadToNode extends PathNode {
    SmoothQuadToNode(float x, float y) { super(x, y); }
}

final class RelativeSmoothQuadToNode extends PathNode {
    RelativeSmoothQuadToNode(float dx, float dy) { super(dx, dy); }
}

final class ArcToNode extends PathNode {
    ArcToNode(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        super(rx, ry, rotation, largeArc ? 1f : 0f, sweep ? 1f : 0f, x, y);
    }
}

final class RelativeArcToNode extends PathNode {
    RelativeArcToNode(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super(rx, ry, rotation, largeArc ? 1f : 0f, sweep ? 1f : 0f, dx, dy);
    }
}

final class CloseNode extends PathNode {
    static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() { super(); }
}
