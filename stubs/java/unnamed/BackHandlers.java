// Stand-in for Compose's BackHandler(enabled, onBack): while enabled, the host's back press runs onBack.
package unnamed;

public final class BackHandlers {
    private BackHandlers() {}

    public static void backHandler(boolean enabled, Action onBack, Composer composer, int changed) {
        composer.backAction = enabled ? onBack : null;
    }
}
