// Stand-in for Compose's RoundedCornerShape: corners rounded by a radius in dp, or a full circle.
package unnamed;

public final class RoundedShape extends Shape {
    final float radius;
    final boolean circle;

    RoundedShape(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }
}
