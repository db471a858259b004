package unnamed;

/**
 * Restarter of a composable taking one action: kind 0 SendFasterPrompt, kind 1
 * NetworkPermissionPrompt.
 */
public final class CallbackRestarter implements ComposableContent {
    public final Action action;
    public final int changed;
    public final byte kind;

    public CallbackRestarter(Action action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (kind == 0) {
            ConnectionScreens.SendFasterPrompt(action, (Composer) composer, Bits.toBits(changed | 1));
        } else {
            ConnectionScreens.NetworkPermissionPrompt(action, (Composer) composer, Bits.toBits(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
