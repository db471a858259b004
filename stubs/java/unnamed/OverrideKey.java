// Stand-in for a Compose composition local holding an optional override (none by default).
package unnamed;

public final class OverrideKey {
    public static final Key2 key = new Key2("LocalOverride", null);

    private OverrideKey() {}
}
