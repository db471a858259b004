// Stand-in for ML Kit's runnable that completes a task with a callable's outcome.
package unnamed;

import java.util.concurrent.Callable;

public final class CompletionRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource source;
    public final int kind;

    public CompletionRunnable(Callable callable, TaskCompletionSource source, int kind) {
        this.callable = callable;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 10, the only one in use: the callable's result, or its exception, completes the task.
        Object result;
        try {
            result = callable.call();
        } catch (Exception e) {
            source.setException(e);
            return;
        }
        source.setResult(result);
    }
}
