// Stand-in for androidx.collection's MutableLongObjectMap as a clickable node keeps its key presses: control bytes (0x80 = empty), values, clear.
package unnamed;

import java.util.Arrays;

public final class dh0 {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    /** Control bytes, one per slot, 8 to a long: one group of 7 slots, then the end group. */
    public final long[] a = {EMPTY_GROUP, EMPTY_GROUP};
    /** Values, at the index of their control byte. */
    public final Object[] c = new Object[8];

    /** clear */
    public void a() {
        Arrays.fill(a, EMPTY_GROUP);
        Arrays.fill(c, null);
    }
}
