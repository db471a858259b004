// Stand-in for javax.inject's Provider, as the log transport uses it: get() builds a value.
package unnamed;

public interface Provider {
    Object get();
}
