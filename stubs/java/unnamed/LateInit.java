// Stand-in for Kotlin's lateinit check: reading a property before it is set.
package unnamed;

public final class LateInit {
    private LateInit() {}

    public static void uninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
