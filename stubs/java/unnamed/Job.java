// Stand-in for kotlinx.coroutines' job as a completion handler sees it: cancelled once, with the first cause.
package unnamed;

public class Job {
    public Throwable cancellationCause;
    public boolean isCancelled;

    /** Cancels with cause; a job already cancelled keeps its first cause. */
    public void n(Throwable cause) {
        if (!isCancelled) {
            isCancelled = true;
            cancellationCause = cause;
        }
    }
}
