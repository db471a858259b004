// Stand-in for Compose's node kinds (NodeKind): what part of a node is invalidated.
package unnamed;

public final class NodeKey {
    public final String name;

    public NodeKey(String name) {
        this.name = name;
    }
}
