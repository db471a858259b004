// Stand-in for androidx.collection's LongSparseArray: sorted long keys, removed slots marked DELETED.
package unnamed;

import java.util.Arrays;

public final class LongObjectMap {
    /**
     * These arrays are public here, so they show DELETED values and stale slots until compaction,
     * unlike LongSparseArray, whose keyAt and valueAt compact first.
     */
    public long[] keys;
    public Object[] values;
    /** Slots in use, removed ones included until the next compaction. */
    public int size;
    private boolean garbage;

    public LongObjectMap() {
        this(10);
    }

    public LongObjectMap(int initialCapacity) {
        keys = new long[initialCapacity];
        values = new Object[initialCapacity];
    }

    public void put(long key, Object value) {
        int i = ArraySearch.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (i < size && values[i] == SparseMarkers.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            compact();
            i = ~ArraySearch.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            int capacity = Math.max(size + 1, keys.length * 2);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = ArraySearch.binarySearch(keys, size, key);
        if (i >= 0 && values[i] != SparseMarkers.DELETED) {
            values[i] = SparseMarkers.DELETED;
            garbage = true;
        }
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != SparseMarkers.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }
}
