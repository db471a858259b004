package unnamed;

import java.util.ArrayList;

/**
 * Collects the path data of one icon as SVG-style strings, one string per shape, in call order.
 * IconSet parses each string into the path nodes of the icon.
 */
public final class PathBuilder {
    /** Radius of the circles that circle draws. */
    public static final float CIRCLE_RADIUS = 3.0f;

    public final ArrayList paths = new ArrayList<>();

    /** A straight segment from (x1, y1) to (x2, y2). */
    public void line(float x1, float y1, float x2, float y2) {
        paths.add("M" + num(x1) + " " + num(y1) + "L" + num(x2) + " " + num(y2));
    }

    /** A polyline through the given x, y pairs, closed back to its start when closed is true. */
    public void poly(boolean closed, float... points) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i + 1 < points.length; i += 2) {
            data.append(i == 0 ? 'M' : 'L').append(num(points[i])).append(' ').append(num(points[i + 1]));
        }
        if (closed) {
            data.append('Z');
        }
        paths.add(data.toString());
    }

    /** A rectangle at (x, y), width w and height h, whose corners are arcs of radius r. */
    public void roundRect(float x, float y, float w, float h, float r) {
        String arc = "A" + num(r) + " " + num(r) + " 0 0 1 ";
        paths.add("M" + num(x + r) + " " + num(y)
                + "H" + num(x + w - r) + arc + num(x + w) + " " + num(y + r)
                + "V" + num(y + h - r) + arc + num(x + w - r) + " " + num(y + h)
                + "H" + num(x + r) + arc + num(x) + " " + num(y + h - r)
                + "V" + num(y + r) + arc + num(x + r) + " " + num(y) + "Z");
    }

    /** A circle of radius CIRCLE_RADIUS centred on (x, y), drawn as two half arcs. */
    public void circle(float x, float y) {
        String arc = "A" + num(CIRCLE_RADIUS) + " " + num(CIRCLE_RADIUS) + " 0 1 1 ";
        paths.add("M" + num(x - CIRCLE_RADIUS) + " " + num(y)
                + arc + num(x + CIRCLE_RADIUS) + " " + num(y)
                + arc + num(x - CIRCLE_RADIUS) + " " + num(y) + "Z");
    }

    private static String num(float value) {
        return value == (int) value ? Integer.toString((int) value) : Float.toString(value);
    }
}
