// Stand-in for the item type that an indexed lookup of the UI returns (no member is called).
package unnamed;

public interface IndexedItem {
}
