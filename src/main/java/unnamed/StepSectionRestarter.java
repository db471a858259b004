/*
 * Holds the arguments of one StepSection call so the same step card, with the same primary and
 * secondary actions, can be composed again.
 */
package unnamed;

/**
 * Restarter of ConnectionScreens.StepSection.
 */
public final class StepSectionRestarter implements ComposableContent {
    public final MessageDisplay step;
    public final Action onAction;
    public final Action onSecondary;
    public final int changed;
    public final int defaults;

    public StepSectionRestarter(MessageDisplay step, Action onAction, Action onSecondary, int changed, int defaults) {
        this.step = step;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Recomposes StepSection from the saved fields with bit 0 of the saved changed flags set.
        // The flags come from the stored field, not from changedArg, and defaults passes through
        // unchanged.
        ConnectionScreens.StepSection(step, onAction, onSecondary, (Composer) composer, Bits.toBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
