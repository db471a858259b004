// Stand-in for Compose's LocalContext, the composition local holding the Android Context, and the one holding the key-value settings store.
package unnamed;

public final class Keys {
    public static final CompositionLocal contextKey = new CompositionLocal("LocalContext", null);
    public static final CompositionLocal settingsKey = new CompositionLocal("LocalSettings", null);

    private Keys() {}
}
