// Stand-in for kotlinx.coroutines' DefaultDelay: one daemon thread that resumes and runs things after their delay.
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultDelegate implements DelegateDispatcher {
    public static final DefaultDelegate INSTANCE = new DefaultDelegate();

    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private DefaultDelegate() {
        executor.setRemoveOnCancelPolicy(true);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Resumable continuation) {
        // Unlike kotlinx.coroutines, cancelling the continuation does not remove this scheduled
        // resume, so it still fires after the delay.
        executor.schedule(() -> continuation.resume(Unit.INSTANCE), Math.max(timeMillis, 0L), TimeUnit.MILLISECONDS);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        Future future = executor.schedule(runnable, Math.max(timeMillis, 0L), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
