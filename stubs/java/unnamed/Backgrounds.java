// Stand-in for Compose's Modifier.background(color, shape).
package unnamed;

public final class Backgrounds {
    private Backgrounds() {}

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        // Shape is ignored here; Compose paints the background in it.
        return modifier.then(new BackgroundElement(color));
    }

    static final class BackgroundElement extends UiModifier {
        final long color;

        BackgroundElement(long color) {
            this.color = color;
        }
    }
}
