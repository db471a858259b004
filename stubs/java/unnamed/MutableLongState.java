// Stand-in for Compose's MutableLongState (mutableLongStateOf): a long in its record whose readers recompose when it changes.
package unnamed;

import java.util.LinkedHashSet;

public final class MutableLongState {
    public final LongStateRecord record;
    final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

    public MutableLongState(long value) {
        record = new LongStateRecord(value);
    }

    public long getLongValue() {
        return ((LongStateRecord) SnapshotKt.readable(record, this)).value;
    }

    public void setLongValue(long value) {
        if (record.value != value) {
            record.value = value;
            StateHolder.notifyReaders(readers);
        }
    }
}
