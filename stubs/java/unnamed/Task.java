// Stand-in for Play Services' Task: a result or an exception that arrives later.
package unnamed;

public final class Task {
    private final java.util.ArrayList<OnSuccessListener> successListeners = new java.util.ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized void finish(Object result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.exception = exception;
        complete = true;
        if (exception == null) {
            // Success listeners run at once on the thread that completes the task, while it holds
            // this task's lock; Play Services instead posts them to the main thread.
            for (OnSuccessListener listener : successListeners) {
                listener.onSuccess(result);
            }
        }
        successListeners.clear();
    }

    /** Hands the result to listener once the task succeeds, at once when it already has. */
    public synchronized Task addOnSuccessListener(OnSuccessListener listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
