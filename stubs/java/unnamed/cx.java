// Stand-in for Compose's FocusStateImpl: the focus state of one focus target.
package unnamed;

public enum cx implements ToggleState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** isFocused: the target itself holds focus. */
    public boolean a() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean isActive() {
        return a();
    }
}
