package unnamed;

/**
 * The effect that keeps the remembered now (kind 3) current: every second it takes the clock, so
 * the last-exchange label ("il y a 45 s") follows.
 */
public final class TimeStampRecorder implements ComposableContent {
    public final MutableLongState now;
    public final byte kind;

    public TimeStampRecorder(MutableLongState now, Object completion, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((EffectScope) scope).every(1000L, () -> now.setLongValue(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
