/*
 * Base for lists that reject change: every index-based add, addAll, remove and set throws
 * UnsupportedOperationException. Equality, hashing and both searches are written over this list's
 * own iteration, following the java.util.List contracts. Iteration, list iteration and sub-lists
 * come from ReadOnlyIterator, ReadOnlyListIterator and ReadOnlySubList.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    public ReadOnlyList() {}

    public ReadOnlyList(int marker) {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof List)) {
            return false;
        }

        if(this.size() == ((Collection)other).size()) {
            Iterator it = ((Collection)other).iterator();
            for(Object v1: ((Iterable<Object>)this)) {
                if(!Intrinsics.areEqual(v1, it.next())) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int v0 = 1;
        for(Object v1: ((Iterable<Object>)this)) {
            v0 = v0 * 0x1F + (v1 != null ? v1.hashCode() : 0);
        }

        return v0;
    }

    @Override
    public int indexOf(Object element) {
        int v0 = 0;
        Iterator v1 = this.iterator();
        while(v1.hasNext()) {
            if(Intrinsics.areEqual(v1.next(), element)) {
                return v0;
            }

            ++v0;
        }

        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object element) {
        ListIterator v4 = this.listIterator(this.size());
        while(v4.hasPrevious()) {
            if(Intrinsics.areEqual(v4.previous(), element)) {
                return v4.nextIndex();
            }
        }

        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
