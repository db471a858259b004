// Stand-in for kotlinx.coroutines' Flow: collect is a suspend call that hands values to a collector.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow {
    Object callSuspend(ValueCollector collector, Continuation<? super Unit> continuation);
}
