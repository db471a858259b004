// Stand-in for the key type of the library cache.
package unnamed;

public interface t11 {
}
