/*
 * Continuation frame for e01.a: it keeps collector, state and result between suspensions, and on
 * resume stores the result, sets the top bit of resultFlags, then calls e01.a again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public r01 collector;
    public st0 state;
    public int resultFlags;
    public Object result;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return e01.a(null, 0L, this);
    }
}
