// Stand-in for Compose's LocalContext: the composition local holding the Android Context.
package unnamed;

public final class Keys {
    public static final Key2 contextKey = new Key2("LocalContext", null);

    private Keys() {}
}
