// Stand-in for Compose's Modifier.clip: the shape the node's background and border follow.
package unnamed;

public final class Clips {
    private Clips() {}

    public static UiModifier clip(UiModifier modifier, Shape shape) {
        return modifier.then(new ClipElement(shape));
    }

    static final class ClipElement extends UiModifier {
        final Shape shape;

        ClipElement(Shape shape) {
            this.shape = shape;
        }
    }
}
