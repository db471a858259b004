// Stand-in for Compose's Updater under ConnectionScreenContent's obfuscated name: hands each call to NodeUpdater.
package unnamed;

public final class vj1 {
    private vj1() {}

    public static void h(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void g(Composer composer, KeyHashApplier applier) {
        NodeUpdater.applyKeyHash(composer, applier);
    }
}
