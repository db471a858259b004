// Stand-in for the owner that ResultDispatcher's second constructor receives and does not keep.
package unnamed;

public interface Owner {
}
