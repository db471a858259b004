/*
 * Read-only list view of cz1 holding at most one entry: size is 1 when map.m is true, else 0.
 */
package unnamed;

import java.util.AbstractMap;

public final class SingleEntryList extends ImmutableSequenceBase {
    public final cz1 map;

    public SingleEntryList(cz1 map) {
        super((byte) 1);
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        cz1 map = this.map;
        int expectedSize = map.m ? 1 : 0;
        Checks.checkElementIndex(index, expectedSize);

        // Keys sit at even slots of map.l with values right after, so index 0 reads slots 0 and 1;
        // a null key or value throws.
        Object key = map.l[index << 1];
        key.getClass();
        Object value = map.l[(index << 1) + 1];
        value.getClass();

        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.m ? 1 : 0;
    }
}
