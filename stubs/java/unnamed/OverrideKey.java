// Stand-in for a Compose composition local holding an optional override (none by default).
package unnamed;

public final class OverrideKey {
    public static final CompositionLocal key = new CompositionLocal("LocalOverride", null);

    private OverrideKey() {}
}
