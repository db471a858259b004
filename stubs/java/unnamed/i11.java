// Stand-in for the library cache whose values CacheUtil looks up.
package unnamed;

public final class i11 {
    public final CacheMap f = new CacheMap();
}
