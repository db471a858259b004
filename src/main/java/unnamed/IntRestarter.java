/*
 * Re-runs one of two argument-free composables with a new composer, choosing the composable by
 * kind and passing the saved flags with bit 0 set.
 */
package unnamed;

/**
 * Restarter of a composable without values: kind 19 SpacerBlock, kind 20 LoadingIcon.
 */
public final class IntRestarter implements ComposableContent {
    public final int changed;
    public final byte kind;

    public IntRestarter(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only kind 19 selects SpacerBlock; kind 20 and any other value run LoadingIcon.
        if (kind == 19) {
            ConnectionScreens.SpacerBlock((Composer) composer, Bits.toBits(changed | 1));
        } else {
            ConnectionScreens.LoadingIcon((Composer) composer, Bits.toBits(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
