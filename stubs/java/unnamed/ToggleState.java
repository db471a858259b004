// Stand-in for Compose's FocusState as a focus event carries it.
package unnamed;

public interface ToggleState {
    /** isFocused: the node itself holds focus. */
    boolean isActive();
}
