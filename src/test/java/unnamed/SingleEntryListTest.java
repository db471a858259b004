/*
 * Checks SingleEntryList over a cz1 built from a key-and-value array and a flag. With true, the
 * list holds one entry equal to a SimpleImmutableEntry of that key and value; with false, it is
 * empty. Index 1 on the full list and index 0 on the empty one throw IndexOutOfBoundsException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.AbstractMap;
import org.junit.Test;

public class SingleEntryListTest {
    @Test
    public void aSingleEntryListHoldsTheMapsEntryOnlyWhileItIsPresent() {
        SingleEntryList one = new SingleEntryList(new cz1(new Object[] {"k", 7}, true));
        assertEquals(1, one.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry("k", 7), one.get(0));
        assertArrayEquals(new Object[] {new AbstractMap.SimpleImmutableEntry("k", 7)}, one.toArray());
        try {
            one.get(1);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        SingleEntryList none = new SingleEntryList(new cz1(new Object[] {"k", 7}, false));
        assertEquals(0, none.size());
        try {
            none.get(0);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A null value makes get(0) throw NullPointerException instead of returning an entry.
            new SingleEntryList(new cz1(new Object[] {"k", null}, true)).get(0);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
