// Stand-in for Compose's CompositionLocalMap read: the value of a local in a context.
package unnamed;

public final class LocalLookup {
    private LocalLookup() {}

    public static Object get(ComposeContext context, CompositionLocal key) {
        return context.values.containsKey(key) ? context.values.get(key) : key.defaultValue;
    }
}
