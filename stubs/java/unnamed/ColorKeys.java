// Stand-in for the composition local holding the colour information pair.
package unnamed;

public final class ColorKeys {
    public static final Key2 colorInfo = new Key2("LocalColorInfo", null);

    private ColorKeys() {}
}
