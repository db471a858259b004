// Stand-in for Compose's LocalContentColor: the value used when neither the node nor an override sets one.
package unnamed;

public final class DefaultKey {
    /** Opaque black in Compose's packed colour format. */
    public static final CompositionLocal key = new CompositionLocal("LocalContentColor", new LongSetting(0xff00000000000000L));

    private DefaultKey() {}
}
