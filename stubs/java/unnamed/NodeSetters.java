// Stand-in for Compose's ComposeUiNode.Companion: the node constructor and the setters of a layout node.
package unnamed;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);
    public static final KeyHashApplier APPLY_KEY_HASH = new KeyHashApplier();

    private NodeSetters() {}
}
