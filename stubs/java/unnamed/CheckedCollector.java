// Stand-in for kotlinx.coroutines' SafeCollector: passes values on until it is released.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CheckedCollector implements ValueCollector {
    public final ValueCollector collector;
    public final CoroutineContext collectContext;
    public boolean released;

    public CheckedCollector(ValueCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    /**
     * Ignores collectContext; SafeCollector also rejects emissions from another coroutine.
     */
    @Override
    public void emit(Object value) {
        if (released) {
            throw new IllegalStateException("Flow invariant is violated: emission after the collection ended");
        }
        collector.emit(value);
    }

    public void release() {
        released = true;
    }
}
