// Stand-in for androidx.collection's MutableScatterMap: keys (b) and values (c) in slots whose control bytes are in a (0x80 empty, 0xFF end, below 0x80 used).
package unnamed;

import java.util.Arrays;

public final class MutableScatterMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    public Object[] c;
    public int size;

    public MutableScatterMap() {
        allocate(7);
    }

    /** Slots 0 to capacity - 1, then the end marker, in groups of eight per long. */
    private void allocate(int capacity) {
        a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(a, EMPTY_GROUP);
        setControl(capacity, 0xff);
        b = new Object[capacity];
        c = new Object[capacity];
    }

    private int control(int slot) {
        return (int) (a[slot >> 3] >>> ((slot & 7) << 3)) & 0xff;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = a[slot >> 3] & ~(0xffL << shift) | (long) value << shift;
    }

    public void set(Object key, Object value) {
        int free = -1;
        for (int slot = 0; slot < b.length; slot++) {
            int control = control(slot);
            if (control < 0x80 && b[slot].equals(key)) {
                c[slot] = value;
                return;
            }
            if (control == 0x80 && free < 0) {
                free = slot;
            }
        }
        if (free < 0) {
            Object[] keys = b;
            Object[] values = c;
            allocate(keys.length * 2 + 1);
            System.arraycopy(keys, 0, b, 0, keys.length);
            System.arraycopy(values, 0, c, 0, values.length);
            for (int slot = 0; slot < keys.length; slot++) {
                setControl(slot, keys[slot].hashCode() & 0x7f);
            }
            free = keys.length;
        }
        b[free] = key;
        c[free] = value;
        setControl(free, key.hashCode() & 0x7f);
        size++;
    }

    /** clear: every slot empty again. */
    public void a() {
        int capacity = b.length;
        Arrays.fill(a, EMPTY_GROUP);
        setControl(capacity, 0xff);
        Arrays.fill(b, null);
        Arrays.fill(c, null);
        size = 0;
    }
}
