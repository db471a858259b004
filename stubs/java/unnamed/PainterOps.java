// Stand-in for the painter helper: asks a painter to draw in a mode.
package unnamed;

public final class PainterOps {
    private PainterOps() {}

    public static void paint(Painter painter, int mode) {
        painter.paint(mode);
    }
}
