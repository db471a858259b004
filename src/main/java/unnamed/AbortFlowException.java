/*
 * A CancellationException that carries the ValueCollector it was created with and skips stack
 * capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient ValueCollector collector;

    public AbortFlowException(ValueCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No frames are recorded, so throwing it costs no stack walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
