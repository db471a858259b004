/*
 * Keeps every argument of one IconText call, including the icon, its background and tint colours,
 * the box size, corner radius, icon size and both flag words. invoke then runs IconText again with
 * only a new composer supplied.
 */
package unnamed;

/**
 * Restarter of ConnectionScreens.IconText (an icon on a rounded square).
 */
public final class IconBadgeRestarter implements ComposableContent {
    public final IconVector icon;
    public final long background;
    public final long tint;
    public final float boxSize;
    public final float cornerRadius;
    public final float iconSize;
    public final int changed;
    public final int defaults;

    public IconBadgeRestarter(IconVector icon, long background, long tint, float boxSize, float cornerRadius, float iconSize, int changed, int defaults) {
        this.icon = icon;
        this.background = background;
        this.tint = tint;
        this.boxSize = boxSize;
        this.cornerRadius = cornerRadius;
        this.iconSize = iconSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Arguments go back in constructor order; only changed is altered, by ORing in 1 so 8
        // becomes 9, and the second invoke argument is dropped.
        ConnectionScreens.IconText(icon, background, tint, boxSize, cornerRadius, iconSize, (Composer) composer, Bits.toBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
