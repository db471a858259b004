// Stand-in for an event passed to callbacks that only check its type.
package unnamed;

public interface Event {
}
