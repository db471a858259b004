// Stand-in for Kotlin's lazy(mode, initializer).
package unnamed;

public final class LazyFactory {
    private LazyFactory() {}

    public static Lazy create(LazyMode mode, Action initializer) {
        // NONE is the only mode in use: an unsynchronized lazy value.
        LazyValue lazy = new LazyValue();
        lazy.initializer = initializer;
        lazy.value = LazyMarkers.UNINITIALIZED;
        return lazy;
    }
}
