package unnamed;

/**
 * An action that does nothing (kind 25: the default secondary action of a step card).
 */
public final class TaggedAction implements Action {
    public final byte kind;

    public TaggedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
