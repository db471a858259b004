// Stand-in for the composition local holding the key-value settings store.
package unnamed;

public final class Defaults2 {
    public static final Key2 settingsKey = new Key2("LocalSettings", null);

    private Defaults2() {}
}
