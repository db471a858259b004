/*
 * Presents the first length slots of a backing array as a fixed-size list. internalArray,
 * internalArrayStart and internalArrayEnd expose that same array as the range 0 to length, and
 * copyIntoArray copies the range out.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableSequenceBase {
    /**
     * Shared empty instance over a zero-length array.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array reference is kept as given. length must be at most elements.length, because get
     * and copyIntoArray read slots 0 to length-1.
     */
    public ImmutableArrayList(int length, Object[] elements) {
        super(((byte)1));
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        // destination must have room for length slots. The return value is the number of elements
        // copied.
        System.arraycopy(this.elements, 0, destination, 0, this.length);
        return this.length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.length);
        // A null slot within range throws NullPointerException instead of returning null.
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
