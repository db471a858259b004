// Stand-in for Guava's ImmutableList: a list that refuses changes and may expose its backing array.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableSequenceBase extends AbstractList {
    public ImmutableSequenceBase(byte marker) {}

    /** Copies the elements to the start of destination and returns how many were copied. */
    public int copyIntoArray(Object[] destination) {
        int i = 0;
        for (Object element : (Iterable<Object>) this) {
            destination[i++] = element;
        }
        return i;
    }

    /** The backing array, or null when the elements are not held in one. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        copyIntoArray(array);
        return array;
    }
}
