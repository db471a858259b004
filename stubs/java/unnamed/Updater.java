// Stand-in for Compose's Updater under PairingScreenContent's name: hands each call to NodeUpdater.
package unnamed;

public final class Updater {
    private Updater() {}

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer, KeyHashApplier applier) {
        NodeUpdater.applyKeyHash(composer, applier);
    }
}
