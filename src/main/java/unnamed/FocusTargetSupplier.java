package unnamed;

public final class FocusTargetSupplier implements Action {
    public final byte mode;
    public final k01 owner;

    public FocusTargetSupplier(k01 owner, byte mode) {
        super();
        this.mode = mode;
        this.owner = owner;
}

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        k01 owner = this.owner;
        switch (mode) {
            case 0:
                return owner.s;
            default: {
                dx target = owner.T;
                boolean attached = ((ModifierNode) target).node.isAttached;
                pt0 rect = null;
                // Returns null while the target is not attached.
                if (attached) {
                    cx focusState = target.w0();
                    int ordinal = focusState.ordinal();
                    // Ordinals 0 to 2 compute a rect. Ordinal 3 yields null, and any other ordinal
                    // calls Errors.noWhenBranch() first.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            Errors.noWhenBranch();
                        }
                    } else if (focusState.a()) {
                        rect = target.u0(null);
                    } else {
                        // otherwise measure against the currently focused node
                        dx focused = ((zw) vx1.g(target).getFocusOwner()).f();
                        // Returns null when no node holds focus.
                        if (focused != null) {
                            rect = focused.u0(vx1.e(target));
                        }
                    }
                }
                return rect;
            }
        }
    }

    }
