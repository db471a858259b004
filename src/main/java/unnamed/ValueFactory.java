package unnamed;

/**
 * Initial value of the saved screen (kind 17): a state holding HOME.
 */
public final class ValueFactory implements Action {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return States.mutableStateOf(SyncScreen.HOME);
    }
}
