package unnamed;

/**
 * Sets a dialog's visibility: kind 5 hides it, kind 6 shows it, kind 7 hides it and then runs
 * then.
 */
public final class StateToggleLambda implements Action {
    public final StateHolder visible;
    public final Action then;
    public final byte kind;

    public StateToggleLambda(StateHolder visible, byte kind) {
        this(visible, null, kind);
    }

    public StateToggleLambda(StateHolder visible, Action then, byte kind) {
        this.visible = visible;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        visible.setValue(kind == 6);
        if (kind == 7) {
            then.invoke();
        }
        return Unit.INSTANCE;
    }
}
