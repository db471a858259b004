package unnamed;

/**
 * Restarter of ConnectionScreens.ActionButton (built with a colour) or OptionButton (built with
 * an icon).
 */
public final class ButtonRestarter implements ComposableContent {
    public final String label;
    public final IconVector icon;
    public final Action onClick;
    public final boolean flag;
    public final ColorValue color;
    public final int changed;
    public final int defaults;
    public final boolean option;

    public ButtonRestarter(String label, Action onClick, boolean filled, ColorValue color, int changed, int defaults) {
        this.label = label;
        this.icon = null;
        this.onClick = onClick;
        this.flag = filled;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.option = false;
    }

    public ButtonRestarter(String label, IconVector icon, Action onClick, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.flag = enabled;
        this.color = null;
        this.changed = changed;
        this.defaults = defaults;
        this.option = true;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (option) {
            ConnectionScreens.OptionButton(label, icon, onClick, flag, (Composer) composer, Bits.toBits(changed | 1), defaults);
        } else {
            ConnectionScreens.ActionButton(label, onClick, flag, color, (Composer) composer, Bits.toBits(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
