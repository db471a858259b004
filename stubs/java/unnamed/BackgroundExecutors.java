// Stand-in for ML Kit's shared executors, chosen by number.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "MLKitWorker");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutors() {}

    public static void execute(int executor, Runnable runnable) {
        // 1, the only number in use, is the background worker pool.
        WORKERS.execute(runnable);
    }
}
