// Stand-in for Compose's FocusOwnerImpl: knows which focus target holds focus.
package unnamed;

public final class FocusOwnerImpl {
    public FocusTargetNode active;

    /** The active focus target, or null when no node holds focus. */
    public FocusTargetNode getActiveFocusTarget() {
        return active;
    }
}
