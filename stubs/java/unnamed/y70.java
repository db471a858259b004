// Stand-in for a kotlinx.coroutines job cancelled through a callable reference: n(cause) cancels it with that cause.
package unnamed;

public class y70 {
    public Throwable cancelCause;
    public boolean cancelled;

    public void n(Throwable cause) {
        cancelled = true;
        cancelCause = cause;
    }
}
