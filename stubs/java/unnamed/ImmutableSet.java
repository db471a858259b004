// Stand-in for Guava's ImmutableSet: a set that refuses changes and can copy itself into an array.
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
    public ImmutableSet(byte marker) {}

    /** Copies the elements to the start of destination and returns how many were copied. */
    public abstract int copyIntoArray(Object[] destination);
}
