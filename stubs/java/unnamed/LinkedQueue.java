// Stand-in for kotlin.collections.ArrayDeque: a double-ended queue with a public size.
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;

public final class LinkedQueue extends AbstractCollection {
    /**
     * Adding a null element throws NullPointerException here, from java.util.ArrayDeque, unlike
     * Kotlin's ArrayDeque, which accepts nulls.
     */
    private final ArrayDeque items = new ArrayDeque();
    public int size;

    public LinkedQueue() {}

    public LinkedQueue(List list) {
        addAll(list);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        addLast(element);
        return true;
    }

    public void addFirst(Object element) {
        items.addFirst(element);
        size = items.size();
    }

    public void addLast(Object element) {
        items.addLast(element);
        size = items.size();
    }

    public Object removeFirst() {
        Object element = items.removeFirst();
        size = items.size();
        return element;
    }

    public Object removeLast() {
        Object element = items.removeLast();
        size = items.size();
        return element;
    }

    @Override
    public void clear() {
        items.clear();
        size = 0;
    }
}
