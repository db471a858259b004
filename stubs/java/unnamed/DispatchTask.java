// Stand-in for kotlinx.coroutines' LimitedDispatcher.Worker (kind 5): runs tasks while the dispatcher has them.
package unnamed;

public final class DispatchTask implements Runnable {
    public final LimitedDispatcher owner;
    public Runnable currentTask;
    public final byte kind;
    public final boolean flag;

    public DispatchTask(LimitedDispatcher owner, Runnable task, byte kind, boolean flag) {
        this.owner = owner;
        this.currentTask = task;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        int fairness = 0;
        while (true) {
            try {
                currentTask.run();
            } catch (Throwable thrown) {
                Thread current = Thread.currentThread();
                current.getUncaughtExceptionHandler().uncaughtException(current, thrown);
            }
            Runnable next = owner.pollTask();
            if (next == null) {
                return;
            }
            currentTask = next;
            // After 16 tasks in a row the worker goes back to the wrapped dispatcher, so that
            // other work there gets its turn.
            if (++fairness >= 16) {
                owner.dispatcher.dispatch(owner, this);
                return;
            }
        }
    }
}
