// Stand-in for androidx.collection's MutableLongList: a long array and the count in use.
package unnamed;

public final class GrowableLongList {
    public long[] content;
    public int count;

    public GrowableLongList() {
        this(16);
    }

    public GrowableLongList(int initialCapacity) {
        content = new long[initialCapacity];
    }
}
