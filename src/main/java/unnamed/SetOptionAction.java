package unnamed;

public final class SetOptionAction implements ComposableContent {

    public final ColumnContent option;
    public final byte flags;
    public final boolean enabled;

    public SetOptionAction(ColumnContent option, int repeatableId, int index) {
        super();
    this.option = option;
        this.flags = (byte) repeatableId;
        this.enabled = index != 0;
}

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is always set in the flags passed to Bits.toBits, and enabled is passed on as 1 or 0.
        int changed = Bits.toBits(this.flags | 1);
        ConnectionScreens.AppTitle(this.option, composer, changed, this.enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
