package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableSequenceBase list;

    public MapKeySet(ImmutableMap map, ImmutableSequenceBase list) {
        super((byte) 1);
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return list.copyIntoArray(array);
  }

    @Override
    public final boolean contains(Object object) {
        // True only when map.get returns a non-null value for the object.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    /**
     * Calling getClass on map throws NullPointerException when map is null; otherwise the size is
     * fixed at 1.
     */
    @Override
    public final int size() {
        // the backing map always holds a single entry
        this.map.getClass();
        return 1;
    }

  }
