// Stand-in for a Compose ComposeUiNode setter (Function2): sets one property of a node.
package unnamed;

public final class NodeSetter {
    final int property;

    NodeSetter(int property) {
        this.property = property;
    }

    void apply(UiNode node, Object value) {
        if (property == 0) {
            node.setPolicy(value);
        } else if (property == 3) {
            node.setModifier(value);
        }
    }
}
