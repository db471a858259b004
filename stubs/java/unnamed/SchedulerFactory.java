// Stand-in for kotlinx.coroutines' CoroutineScope(Dispatchers.Default): a scope whose coroutines run on a pool of daemon threads.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchedulerFactory {
    private SchedulerFactory() {}

    public static Scope create() {
        // This pool has no upper bound and every thread has the same name, whereas
        // Dispatchers.Default caps its workers near the core count and numbers them.
        ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
            thread.setDaemon(true);
            return thread;
        });
        return new Scope(new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                pool.execute(block);
            }

            @Override
            public String toString() {
                return "Dispatchers.Default";
            }
        });
    }
}
