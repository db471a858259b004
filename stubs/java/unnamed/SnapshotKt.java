// Stand-in for Compose's snapshot globals: the global lock and the registered apply observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    public static final Object lock = new Object();
    public static final List<ValueCallback> applyObservers = new ArrayList<>();

    private SnapshotKt() {}
}
