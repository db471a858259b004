// Stand-in for Compose's long state record (SnapshotMutableLongStateImpl.LongStateStateRecord): holds the value in c.
package unnamed;

public final class f41 {
    public long c;

    f41(long value) {
        c = value;
    }
}
