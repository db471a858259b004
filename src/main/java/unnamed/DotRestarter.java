/*
 * Keeps the colour, outline flag, size and both flag words of one Divider call, so invoke can
 * repeat the call given only a new composer.
 */
package unnamed;

/**
 * Restarter of ConnectionScreens.Divider (the status dot).
 */
public final class DotRestarter implements ComposableContent {
    public final long color;
    public final boolean outlined;
    public final float size;
    public final int changed;
    public final int defaults;

    public DotRestarter(long color, boolean outlined, float size, int changed, int defaults) {
        this.color = color;
        this.outlined = outlined;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is not used; the saved flags go on with bit 0 set (2 becomes
        // 3), and defaults pass unchanged.
        ConnectionScreens.Divider(color, outlined, size, (Composer) composer, Bits.toBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
