/*
 * Checks that ReadOnlySubList, a window over a backing list, behaves like a standard List for
 * equality, hashing, searching, iteration and range views, and that it refuses every change. It
 * also checks that ImmutableArrayList exposes only the first length slots of a shared array. The
 * readOnly helper wraps a fixed-size list across its whole range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

public class ReadOnlyCollectionsTest {
    private static List readOnly(Object... items) {
        return new ReadOnlySubList(Arrays.asList(items), 0, items.length);
    }

    @Test
    public void readOnlyListComparesHashesAndSearchesLikeAnyList() {
        List list = readOnly("a", null, "a", "b");
        assertEquals(Arrays.asList("a", null, "a", "b"), list);
        assertEquals(list, new ArrayList(Arrays.asList("a", null, "a", "b")));
        assertEquals(Arrays.asList("a", null, "a", "b").hashCode(), list.hashCode());
        // The list hash for elements 1 and 2 is 31 * (31 * 1 + 1) + 2 = 994, the rule
        // java.util.List specifies.
        assertEquals(994, readOnly(1, 2).hashCode());
        assertNotEquals(list, readOnly("a", null, "a"));
        assertNotEquals(list, readOnly("a", null, "b", "b"));
        assertFalse(list.equals("a"));
        assertEquals(0, list.indexOf("a"));
        assertEquals(2, list.lastIndexOf("a"));
        // A null element is found by index, so searches compare nulls without throwing.
        assertEquals(1, list.indexOf(null));
        assertEquals(-1, list.indexOf("z"));
        assertEquals(-1, list.lastIndexOf("z"));
    }

    @Test
    public void readOnlyListWalksBothWaysAndViewsRanges() {
        List list = readOnly(1, 2, 3, 4);
        ListIterator it = list.listIterator(4);
        // Starting at index 4, the end, previous returns the last element and moves the cursor to
        // 3.
        assertEquals(4, it.previous());
        assertEquals(3, it.nextIndex());
        assertEquals(Arrays.asList(2, 3), list.subList(1, 3));
        // The view has size 2 and rejects index 2, even though the backing list has an element
        // there.
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(1, 3).get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(5));
        // A start after the end is an IllegalArgumentException, not an index error.
        assertThrows(IllegalArgumentException.class, () -> list.subList(3, 1));
    }

    @Test
    public void readOnlyListRefusesEveryChange() {
        List list = readOnly(1, 2);
        assertThrows(UnsupportedOperationException.class, () -> list.add(0, 3));
        assertThrows(UnsupportedOperationException.class, () -> list.addAll(0, Arrays.asList(3)));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, 3));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
        // The refused calls leave the contents unchanged.
        assertEquals(Arrays.asList(1, 2), list);
    }

    @Test
    public void immutableArrayListUsesOnlyItsLengthOfTheSharedArray() {
        Object[] backing = {"x", "y", "z"};
        ImmutableArrayList list = new ImmutableArrayList(2, backing);
        assertEquals(Arrays.asList("x", "y"), list);
        // Identity comparison: the array is shared, not copied.
        assertTrue(list.internalArray() == backing);
        assertEquals(2, list.internalArrayEnd());
        Object[] copy = new Object[3];
        // Only the two live slots are copied and counted; the third slot of copy stays null.
        assertEquals(2, list.copyIntoArray(copy));
        assertEquals(Arrays.asList("x", "y", null), Arrays.asList(copy));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // A null slot within the length makes get throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new ImmutableArrayList(1, new Object[1]).get(0));
        assertTrue(ImmutableArrayList.EMPTY.isEmpty());
    }
}
