/*
 * Limits how many workers may run tasks on a wrapped CoroutineDispatcher at once. Submitted
 * runnables go into a shared queue. A new worker is handed to the wrapped dispatcher only while
 * the running count is below parallelism. Workers take tasks through pollTask, which gives up the
 * worker slot when the queue drains. The count changes only under lock, paired with a queue-size
 * check. That pairing keeps a task from being left queued while no worker is running. Delays and
 * timeouts skip the limit and go to a delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends CoroutineDispatcher implements DelegateDispatcher {

    /**
     * The updater and runningWorkersOffset both address the same volatile field. Increments and
     * decrements go through the updater, and reads go through UnsafeAccess volatile loads.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;
    static {
        runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
        try {
            runningWorkersOffset = UnsafeAccess.INSTANCE.objectFieldOffset(LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable t) {
            // A failed field lookup is rethrown unchanged, so class initialization fails with the
            // original error.
            throw rethrow(t);
        }
    }
    public static final long runningWorkersOffset;

    private volatile int runningWorkers$volatile;

    /**
     * This is the wrapped dispatcher when it implements DelegateDispatcher, otherwise
     * DefaultDelegate.INSTANCE.
     */
    public final DelegateDispatcher delegate;
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final TaskQueue queue;
    public final Object lock;

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        DelegateDispatcher delegateDispatcher = null;
        if (dispatcher instanceof DelegateDispatcher) {
            delegateDispatcher = (DelegateDispatcher) dispatcher;
        }
        this.delegate = delegateDispatcher == null ? DefaultDelegate.INSTANCE : delegateDispatcher;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, Resumable continuation) {
        // Delayed resumes are never queued or counted against parallelism.
        this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        return this.delegate.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // The task is queued before the worker count is checked. A worker that is about to exit
        // checks the queue size under lock after decrementing, so it either sees this task or
        // frees a slot for tryAddWorker here.
        this.queue.add(block);
        // The unlocked read is only a fast rejection; tryAddWorker checks again under the lock
        // before claiming a slot.
        if ((UnsafeAccess.INSTANCE.getIntVolatile(this, runningWorkersOffset)) < this.parallelism && tryAddWorker()) {
            Runnable task = pollTask();
            // A null result means another worker already took the queued task, and pollTask has
            // released the slot just claimed.
            if (task == null) {
                return;
            }
            DispatchTask it = new DispatchTask(this, task, (byte) 5, false);
            this.dispatcher.dispatch(this, (Runnable)it);
        }
    }
    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Same steps as dispatch, but the worker is handed over with dispatchYield.
        this.queue.add(block);
        if ((UnsafeAccess.INSTANCE.getIntVolatile(this, runningWorkersOffset)) < this.parallelism && tryAddWorker()) {
            Runnable task = pollTask();
            if (task == null) {
                return;
            }
            DispatchTask it = new DispatchTask(this, task, (byte) 5, false);
            this.dispatcher.dispatchYield(this, (Runnable)it);
        }
    }
    @Override
    public final String toString() {
        // Produces text such as "Dispatchers.IO.limitedParallelism(4)" when the wrapped dispatcher
        // prints as Dispatchers.IO and parallelism is 4.
        StringBuilder builder = new StringBuilder();
        builder.append(this.dispatcher);
        builder.append(".limitedParallelism(");
        return FormatUtils.append(
            builder,
            this.parallelism,
            ')'
        );
    }

    /**
     * Takes the next queued task; when the queue is empty the worker is released,
     * unless a task arrived in the meantime.
     */
    public final Runnable pollTask() {
        // Retries until it gets a task, or until it confirms under lock that the queue is empty
        // after releasing the slot.
        while (true) {
            Runnable task = (Runnable) queue.poll();
            if (task != null) {
                return task;
            }
            Object object = this.lock;
            synchronized (object) {
                // The slot is given up first, so a concurrent dispatch that adds a task after this
                // point can claim a new worker.
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                // A task arrived between the unlocked poll and the lock, so the slot is taken back
                // and polling continues.
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    /**
     * Checking and incrementing under the same lock keeps the count from ever going above
     * parallelism. For example, with parallelism 2 and 2 running, it returns false.
     */
    public final boolean tryAddWorker() {
        Object object = this.lock;
        synchronized (object) {
            int running = UnsafeAccess.INSTANCE.getIntVolatile(this, runningWorkersOffset);
            if (running < this.parallelism) {
                runningWorkersUpdater.incrementAndGet(this);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The generic cast lets any Throwable, checked ones included, leave the method without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
