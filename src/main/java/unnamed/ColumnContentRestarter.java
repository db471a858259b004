package unnamed;

/**
 * Restarter of ConnectionScreens.CenteredContent (kind 1).
 */
public final class ColumnContentRestarter implements ComposableContent {
    public final ColumnContent content;
    public final int changed;
    public final byte kind;

    public ColumnContentRestarter(ColumnContent content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConnectionScreens.CenteredContent(content, (Composer) composer, Bits.toBits(changed | 1));
        return Unit.INSTANCE;
    }
}
