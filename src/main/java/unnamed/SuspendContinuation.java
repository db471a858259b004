package unnamed;

public final class SuspendContinuation extends lm {
    public r01 collector;
    public st0 state;
    public int resultFlags;
    public Object result;

    public SuspendContinuation(km continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return e01.a(null, 0L, this);
    }
}
