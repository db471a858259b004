// Stand-in for the composition local holding the colour information pair.
package unnamed;

public final class ColorKeys {
    public static final CompositionLocal colorInfo = new CompositionLocal("LocalColorInfo", null);

    private ColorKeys() {}
}
