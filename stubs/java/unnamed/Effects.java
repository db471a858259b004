// Stand-in for Compose's LaunchedEffect(key, block): runs block once when first composed and again when key changes.
package unnamed;

public final class Effects {
    private Effects() {}

    public static void launchedEffect(ComposableContent block, Composer composer, Object key) {
        composer.startReplaceGroup(-1371986847);
        if (composer.changed(key)) {
            block.invoke(new EffectScope(composer, composer.currentGroup()), null);
        }
        composer.end(false);
    }
}
