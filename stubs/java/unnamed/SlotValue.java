// Stand-in for a slot value that ResultDispatcher kinds 6 and 7 receive.
package unnamed;

public interface SlotValue {
}
