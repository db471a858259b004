/*
 * Covers three small helpers: LazyValue, which computes its value on first read; KeyWrapper, whose
 * equality follows its key; and CollectionPredicate, whose byte mode chooses between testing one
 * value for membership and keeping only the members of a list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SmallHelpersTest {
    @Test
    public void lazyValueComputesOnceOnFirstReadAndForgetsItsInitializer() {
        int[] calls = {0};
        LazyValue lazy = new LazyValue();
        lazy.initializer = () -> "value " + (++calls[0]);
        // The UNINITIALIZED marker is the state the lazy value starts from here.
        lazy.value = LazyMarkers.UNINITIALIZED;
        // toString reports the uninitialized state without running the initializer.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, calls[0]);
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.toString());
        assertEquals(1, calls[0]);
        // The initializer is dropped after the first computation.
        assertNull(lazy.initializer);
    }

    @Test
    public void keyWrappersAreEqualExactlyWhenTheirKeysAre() {
        kk key = new kk() {};
        assertEquals(new KeyWrapper(key), new KeyWrapper(key));
        // The hash is the key's hash times 31; a key hash of 5 gives 155.
        assertEquals(key.hashCode() * 31, new KeyWrapper(key).hashCode());
        assertNotEquals(new KeyWrapper(key), new KeyWrapper(new kk() {}));
        assertNotEquals(new KeyWrapper(key), key);
    }

    @Test
    public void collectionPredicateTestsMembershipOrKeepsOnlyMembers() {
        List allowed = Arrays.asList("a", "b");
        assertEquals(true, new CollectionPredicate(allowed, (byte) 0).invoke("a"));
        // Mode 1 gives false for "c", which is not in allowed.
        assertEquals(false, new CollectionPredicate(allowed, (byte) 1).invoke("c"));
        List values = new ArrayList(Arrays.asList("a", "c", "b"));
        // Mode 2 removes "c" in place and returns true; repeating it removes nothing and returns
        // false.
        assertEquals(true, new CollectionPredicate(allowed, (byte) 2).invoke(values));
        assertEquals(Arrays.asList("a", "b"), values);
        assertEquals(false, new CollectionPredicate(allowed, (byte) 2).invoke(values));
    }
}
