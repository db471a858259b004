/*
 * Keeps the arguments of one ContentBox call so invoke can call ContentBox again with the same
 * modifier, content and defaults, given only a new composer.
 */
package unnamed;

/**
 * Restarter of ConnectionScreens.ContentBox.
 */
public final class ContentBoxRestarter implements ComposableContent {
    public final UiModifier modifier;
    public final ColumnContent content;
    public final int changed;
    public final int defaults;

    public ContentBoxRestarter(UiModifier modifier, ColumnContent content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second invoke argument is ignored; the saved flags are passed with bit 0 set, so 4
        // becomes 5 and 5 stays 5.
        ConnectionScreens.ContentBox(modifier, content, (Composer) composer, Bits.toBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
