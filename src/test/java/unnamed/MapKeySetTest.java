/*
 * Checks MapKeySet, a read-only key view built from a map and a list of keys. Membership follows
 * the map's entries, while iteration and array copies follow the key list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class MapKeySetTest {
    @Test
    public void aMapKeySetAsksTheMapForMembershipAndTheListForOrder() {
        ImmutableMap map = new ImmutableMap() {
            @Override
            public Set entrySet() {
                return Set.of(Map.entry("key", "value"));
            }
        };
        // The list is given a size of 1 and a backing array holding the single key.
        MapKeySet keys = new MapKeySet(map, new ImmutableArrayList(1, new Object[] {"key"}));
        assertTrue(keys.contains("key"));
        // A map value is not a member, only a key.
        assertFalse(keys.contains("value"));
        assertEquals(1, keys.size());
        assertEquals(List.of("key"), new ArrayList(keys));
        Object[] copy = new Object[2];
        // The single key is written at index 0 and the call returns 1, leaving the next slot null.
        assertEquals(1, keys.copyIntoArray(copy));
        assertArrayEquals(new Object[] {"key", null}, copy);
        try {
            keys.add("other");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // With a null map, asking for the size throws NullPointerException, even though the
            // key list is empty.
            new MapKeySet(null, ImmutableArrayList.EMPTY).size();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
