// Stand-in for the library component that ComponentHolder pairs with an index.
package unnamed;

public interface Component {
}
