// Stand-in for Compose's snapshot globals: the global lock, the registered apply observers, and readable(record, state): the record to read, with the read recorded for recomposition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    public static final Object lock = new Object();
    public static final List<ValueCallback> applyObservers = new ArrayList<>();

    private SnapshotKt() {}

    public static Object readable(LongStateRecord record, MutableLongState state) {
        StateHolder.recordRead(state.readers);
        return record;
    }
}
