// Stand-in for Compose's Updater: applies a setter to the node of the current node group.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    public static void applyKeyHash(Composer composer, KeyHashApplier applier) {
        composer.currentNode().getClass();
    }
}
