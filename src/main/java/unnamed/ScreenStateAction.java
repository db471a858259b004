package unnamed;

/**
 * Moves the paired screens: kind 0 opens the reliability checks, kind 1 the journal, and kinds
 * 2 to 4 (back, and the two screens' back arrows) return home.
 */
public final class ScreenStateAction implements Action {
    public final StateHolder screen;
    public final byte kind;

    public ScreenStateAction(StateHolder screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                screen.setValue(SyncScreen.RELIABILITY);
                break;
            case 1:
                screen.setValue(SyncScreen.JOURNAL);
                break;
            case 2:
            case 3:
            case 4:
                screen.setValue(SyncScreen.HOME);
                break;
            default:
                Errors.noWhenBranch();
                return null;
        }
        return Unit.INSTANCE;
    }
}
