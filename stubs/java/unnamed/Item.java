// Stand-in for one restored entry of a list that ValueDecoder kind 23 rebuilds.
package unnamed;

public final class Item {
}
