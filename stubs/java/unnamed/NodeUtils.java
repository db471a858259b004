// Stand-in for Compose's node-traversal helpers.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {}

    /** Removes and returns the last node of stack, or null when there is none. */
    public static ModifierNode pop(MutableVector stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
