// Stand-in for Compose's FocusStateImpl: the focus state of one focus target.
package unnamed;

public enum FocusStateImpl implements ToggleState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** The target itself holds focus. */
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean isActive() {
        return isFocused();
    }
}
