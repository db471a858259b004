// Stand-in for the library key type that KeyWrapper wraps.
package unnamed;

public interface kk {
}
