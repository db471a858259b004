// Stand-in for androidx.collection's MutableScatterMap as the cache uses it: get (g) and set.
package unnamed;

import java.util.HashMap;

public final class CacheMap {
    private final HashMap values = new HashMap();

    /** The value stored for key, or null. */
    public Object g(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
