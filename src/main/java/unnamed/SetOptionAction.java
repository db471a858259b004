package unnamed;

public final class SetOptionAction implements lz {

    public final mz option;
    public final byte flags;
    public final boolean enabled;

    public SetOptionAction(mz option, int repeatableId, int index) {
        super();
    this.option = option;
        this.flags = (byte) repeatableId;
        this.enabled = index != 0;
}

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        b00 composer = (b00) composerArg;
        // Bit 1 is always set in the flags passed to fv1.b, and enabled is passed on as 1 or 0.
        int changed = fv1.b(this.flags | 1);
        ConnectionScreens.AppTitle(this.option, composer, changed, this.enabled ? 1 : 0);
        return jc1.a;
    }
}
