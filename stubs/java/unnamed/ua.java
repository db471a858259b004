// Stand-in for the element type of ActionSlot's slot list.
package unnamed;

public interface ua {
}
