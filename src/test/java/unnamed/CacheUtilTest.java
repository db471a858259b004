package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CacheUtilTest {
    @Test
    public void aLookupGivesTheStoredValueOrNull() {
        i11 cache = new i11();
        t11 key = new t11() {};
        assertNull(CacheUtil.lookup(cache, key));
        cache.f.set(key, "value");
        assertSame("value", CacheUtil.lookup(cache, key));
        assertNull(CacheUtil.lookup(cache, new t11() {}));
    }
}
