package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FocusTargetSupplierTest {
    private static float[] sides(Object rect) {
        Rect r = (Rect) rect;
        return new float[] {r.left, r.top, r.right, r.bottom};
    }

    @Test
    public void kind0GivesTheOwnersValueAndKind1TheFocusRectOfItsTarget() {
        FocusOwnerNode owner = new FocusOwnerNode();
        owner.s = "value";
        assertSame("value", new FocusTargetSupplier(owner, (byte) 0).invoke());

        FocusOwnerImpl focusOwner = new FocusOwnerImpl();
        FocusTargetNode target = new FocusTargetNode();
        target.owner = new NodeOwner(focusOwner);
        target.bounds = new Rect(10f, 20f, 110f, 70f);
        owner.rootFocusNode = target;
        FocusTargetSupplier supplier = new FocusTargetSupplier(owner, (byte) 1);
        target.focusState = FocusStateImpl.Active;
        // Not attached: no rect.
        assertNull(supplier.invoke());
        target.isAttached = true;
        assertArrayEquals(new float[] {10f, 20f, 110f, 70f}, sides(supplier.invoke()), 0f);
        target.focusState = FocusStateImpl.Captured;
        assertArrayEquals(new float[] {10f, 20f, 110f, 70f}, sides(supplier.invoke()), 0f);

        // A parent of the focused node measures the focused node against itself.
        target.focusState = FocusStateImpl.ActiveParent;
        assertNull(supplier.invoke());
        FocusTargetNode focused = new FocusTargetNode();
        focused.bounds = new Rect(15f, 30f, 25f, 40f);
        focusOwner.active = focused;
        assertArrayEquals(new float[] {5f, 10f, 15f, 20f}, sides(supplier.invoke()), 0f);

        target.focusState = FocusStateImpl.Inactive;
        assertNull(supplier.invoke());
    }
}
