// Stand-in for a resource that can be cleaned up.
package unnamed;

public interface Cleanable {
    void clean();
}
