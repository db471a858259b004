// Stand-in for Compose's SnapshotKt.readable(record, state): the record to read, with the read recorded for recomposition.
package unnamed;

public final class c41 {
    private c41() {}

    public static Object s(f41 record, xn0 state) {
        StateHolder.recordRead(state.readers);
        return record;
    }
}
