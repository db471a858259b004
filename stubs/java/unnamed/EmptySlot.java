// Stand-in for Compose's Composer.Empty type: the value of a slot that holds nothing yet.
package unnamed;

public final class EmptySlot {
    EmptySlot() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
