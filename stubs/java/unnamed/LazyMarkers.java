// Stand-in for kotlin's UNINITIALIZED_VALUE: the mark of a lazy value not computed yet.
package unnamed;

public final class LazyMarkers {
    public static final Object UNINITIALIZED = new Object();

    private LazyMarkers() {}
}
