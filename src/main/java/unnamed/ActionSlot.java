/*
 * Three static instances, made once in the static block, serve as distinct shared values; each
 * instance owns a MutableVector over a 16-element array.
 */
package unnamed;

public final class ActionSlot {
    public static final ActionSlot idleSlot;
    public static final ActionSlot busySlot;
    public static final ActionSlot doneSlot;
    public final MutableVector slots = new MutableVector(new ua[16]);

    static {
        idleSlot = new ActionSlot();
        busySlot = new ActionSlot();
        doneSlot = new ActionSlot();
    }
}
