// Stand-in for Compose's RoundedCornerShape factory and CircleShape.
package unnamed;

public final class ShapeFactory {
    public static final RoundedShape CIRCLE = new RoundedShape(0f, true);

    private ShapeFactory() {}

    public static RoundedShape roundedCorner(float radius) {
        return new RoundedShape(radius, false);
    }
}
