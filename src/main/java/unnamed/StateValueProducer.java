/*
 * An action whose result depends on kind: kind 0 calls reset(null, null) on its composer and
 * returns Unit. Every other kind returns the composer's effectContext().
 */
package unnamed;

public final class StateValueProducer
        implements Action {
    public final byte kind;
    public final Composer composer;

    public StateValueProducer(Composer composer, CompositionHandle handle) {
        kind = 0;
        this.composer = composer;
    }

    public StateValueProducer(Composer composer, byte kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Composer composer = this.composer;
        switch(kind) {
            case 0: {
                composer.reset(null, null);
                return Unit.INSTANCE;
            }
            // Kind 1 and any other nonzero kind behave identically.
            case 1: {
                return composer.effectContext();
            }
            default: {
                return composer.effectContext();
            }
        }
    }
}
