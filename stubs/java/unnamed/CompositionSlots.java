// Stand-in for Compose's Composer.Companion.Empty: the sentinel of an empty slot.
package unnamed;

public final class CompositionSlots {
    public static final EmptySlot EMPTY = new EmptySlot();

    private CompositionSlots() {}
}
