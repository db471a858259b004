// Stand-in for Compose's long state record (SnapshotMutableLongStateImpl.LongStateStateRecord): holds the value.
package unnamed;

public final class LongStateRecord {
    public long value;

    LongStateRecord(long value) {
        this.value = value;
    }
}
