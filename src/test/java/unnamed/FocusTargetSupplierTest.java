package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FocusTargetSupplierTest {
    private static float[] sides(Object rect) {
        pt0 r = (pt0) rect;
        return new float[] {r.left, r.top, r.right, r.bottom};
    }

    @Test
    public void kind0GivesTheOwnersValueAndKind1TheFocusRectOfItsTarget() {
        k01 owner = new k01();
        owner.s = "value";
        assertSame("value", new FocusTargetSupplier(owner, (byte) 0).invoke());

        zw focusOwner = new zw();
        dx target = new dx();
        target.owner = new NodeOwner(focusOwner);
        target.bounds = new pt0(10f, 20f, 110f, 70f);
        owner.T = target;
        FocusTargetSupplier supplier = new FocusTargetSupplier(owner, (byte) 1);
        target.focusState = cx.Active;
        // Not attached: no rect.
        assertNull(supplier.invoke());
        target.isAttached = true;
        assertArrayEquals(new float[] {10f, 20f, 110f, 70f}, sides(supplier.invoke()), 0f);
        target.focusState = cx.Captured;
        assertArrayEquals(new float[] {10f, 20f, 110f, 70f}, sides(supplier.invoke()), 0f);

        // A parent of the focused node measures the focused node against itself.
        target.focusState = cx.ActiveParent;
        assertNull(supplier.invoke());
        dx focused = new dx();
        focused.bounds = new pt0(15f, 30f, 25f, 40f);
        focusOwner.active = focused;
        assertArrayEquals(new float[] {5f, 10f, 15f, 20f}, sides(supplier.invoke()), 0f);

        target.focusState = cx.Inactive;
        assertNull(supplier.invoke());
    }
}
