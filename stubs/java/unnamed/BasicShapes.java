// Stand-in for Compose's RectangleShape.
package unnamed;

public final class BasicShapes {
    public static final Shape RECTANGLE = new RoundedShape(0f, false);

    private BasicShapes() {}
}
