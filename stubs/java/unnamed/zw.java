// Stand-in for Compose's FocusOwnerImpl: knows which focus target holds focus.
package unnamed;

public final class zw {
    public dx active;

    /** The active focus target, or null when no node holds focus. */
    public dx f() {
        return active;
    }
}
