/*
 * Stores the arguments of one TextButton call so the same button, with the same label, icon,
 * action and height, can be composed again.
 */
package unnamed;

/**
 * Restarter of ConnectionScreens.TextButton.
 */
public final class TextButtonRestarter implements ComposableContent {
    public final String label;
    public final IconVector icon;
    public final Action onClick;
    public final float buttonHeight;
    public final int changed;
    public final int defaults;

    public TextButtonRestarter(String label, IconVector icon, Action onClick, float buttonHeight, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.buttonHeight = buttonHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Repeats TextButton from the stored fields. The stored changed flags get bit 0 set and
        // defaults passes as saved; the flags are taken from the field rather than from
        // changedArg.
        ConnectionScreens.TextButton(label, icon, onClick, buttonHeight, (Composer) composer, Bits.toBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
