// Stand-in for Compose's Icon: an icon node shown as a small plain shape in its tint.
package unnamed;

public final class IconViews {
    private IconViews() {}

    public static void icon(IconVector icon, String description, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.leaf(NodeSetters.CONSTRUCTOR, new IconPolicy(icon, description, (tint >>> 32) != 0 ? tint : composer.contentColor), Clips.clip(modifier, ShapeFactory.roundedCorner(3f)));
    }

    static final class IconPolicy {
        final IconVector icon;
        final String description;
        final long tint;

        IconPolicy(IconVector icon, String description, long tint) {
            this.icon = icon;
            this.description = description;
            this.tint = tint;
        }
    }
}
