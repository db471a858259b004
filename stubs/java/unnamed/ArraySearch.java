// Stand-in for androidx.collection's ContainerHelpers.binarySearch.
package unnamed;

public final class ArraySearch {
    private ArraySearch() {}

    /** The index of key in the first size sorted keys, or the bitwise complement of where it would go. */
    public static int binarySearch(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                lo = mid + 1;
            } else if (midKey > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
