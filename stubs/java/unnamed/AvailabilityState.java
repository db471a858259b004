// Stand-in for the library state that keeps the availability last computed for an item.
package unnamed;

public final class AvailabilityState {
    public boolean available;
}
