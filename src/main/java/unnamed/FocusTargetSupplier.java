package unnamed;

public final class FocusTargetSupplier implements Action {
    public final byte mode;
    public final FocusOwnerNode owner;

    public FocusTargetSupplier(FocusOwnerNode owner, byte mode) {
        super();
        this.mode = mode;
        this.owner = owner;
}

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        FocusOwnerNode owner = this.owner;
        switch (mode) {
            case 0:
                return owner.s;
            default: {
                FocusTargetNode target = owner.rootFocusNode;
                boolean attached = ((ModifierNode) target).node.isAttached;
                Rect rect = null;
                // Returns null while the target is not attached.
                if (attached) {
                    FocusStateImpl focusState = target.getFocusState();
                    int ordinal = focusState.ordinal();
                    // Ordinals 0 to 2 compute a rect. Ordinal 3 yields null, and any other ordinal
                    // calls Errors.noWhenBranch() first.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            Errors.noWhenBranch();
                        }
                    } else if (focusState.isFocused()) {
                        rect = target.focusRect(null);
                    } else {
                        // otherwise measure against the currently focused node
                        FocusTargetNode focused = ((FocusOwnerImpl) DelegatableNodeKt.requireOwner(target).getFocusOwner()).getActiveFocusTarget();
                        // Returns null when no node holds focus.
                        if (focused != null) {
                            rect = focused.focusRect(DelegatableNodeKt.requireLayoutCoordinates(target));
                        }
                    }
                }
                return rect;
            }
        }
    }

    }
