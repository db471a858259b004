// Stand-in for Compose's Nodes constants: the semantics node kind.
package unnamed;

public final class NodeKeys {
    public static final NodeKey toggle = new NodeKey("Semantics");

    private NodeKeys() {}
}
