package unnamed;

/**
 * Restarter of ConnectionScreens.ActionGroup (the home screen).
 */
public final class ActionGroupRestarter implements ComposableContent {
    public final HomeState state;
    public final Action onPrimary;
    public final Action onSecondary;
    public final Action onTertiary;
    public final Action onQuaternary;
    public final Action onQuinary;
    public final Action onSenary;
    public final Action onSeptenary;
    public final int changed;

    public ActionGroupRestarter(HomeState state, Action onPrimary, Action onSecondary, Action onTertiary, Action onQuaternary, Action onQuinary,
            Action onSenary, Action onSeptenary, int changed) {
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.onSenary = onSenary;
        this.onSeptenary = onSeptenary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConnectionScreens.ActionGroup(state, onPrimary, onSecondary, onTertiary, onQuaternary, onQuinary, onSenary, onSeptenary, (Composer) composer,
                Bits.toBits(changed | 1));
        return Unit.INSTANCE;
    }
}
