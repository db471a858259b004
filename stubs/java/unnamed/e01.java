// Stand-in for kotlinx.coroutines' delay(timeMillis) as compiled: suspends, then finishes with Unit.
package unnamed;

public final class e01 {
    /** Kotlin's COROUTINE_SUSPENDED: the call has not finished and will resume its continuation. */
    public static final Object COROUTINE_SUSPENDED = new Object();

    private e01() {}

    public static Object a(Object receiver, long timeMillis, km completion) {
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
        return COROUTINE_SUSPENDED;
    }
}
