// Stand-in for the library interface that KeyWrapper implements: a value compared by its key.
package unnamed;

public interface nk {
}
