/*
 * Returns what cache.f.g yields for key, or null when nothing is found.
 */
package unnamed;

public abstract class CacheUtil {
    public static final Object lookup(i11 cache, t11 key) {
        Object value = cache.f.g(key);
        if (value == null) {
            return null;
        }
        return value;
    }
}
