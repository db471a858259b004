// Stand-in for the state that the suspended call keeps across its suspension.
package unnamed;

public interface st0 {
}
