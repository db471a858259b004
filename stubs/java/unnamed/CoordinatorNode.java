// Stand-in for Compose's LayoutModifierNode as a chain member: a node that gets its own coordinator.
package unnamed;

public class CoordinatorNode extends ModifierNode {
}
