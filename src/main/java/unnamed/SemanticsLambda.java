package unnamed;

/**
 * One-argument lambdas chosen by kind: 16 to 21 mark a text as a heading for accessibility, 22
 * restores a scroll state from its saved position.
 */
public final class SemanticsLambda implements ValueCallback {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 22) {
            return new PairingViewModel((Integer) value);
        }
        ((SemanticsModifiers.SemanticsConfig) value).heading();
        return Unit.INSTANCE;
    }
}
