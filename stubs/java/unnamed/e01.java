// Stand-in for kotlinx.coroutines' delay(timeMillis) as compiled: suspends, then finishes with Unit.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class e01 {
    private e01() {}

    public static Object a(Object receiver, long timeMillis, Continuation completion) {
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).resultFlags & 0x80000000) != 0) {
            // Re-entered by the resumed continuation: the delay is over.
            ((SuspendContinuation) completion).resultFlags &= 0x7fffffff;
            return Unit.INSTANCE;
        }
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        SuspendContinuation continuation = new SuspendContinuation(completion);
        DefaultDelegate.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation::resumeWith);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
