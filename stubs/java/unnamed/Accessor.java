// Stand-in for an indexed lookup of the UI (an item by its position).
package unnamed;

public interface Accessor {
    IndexedItem get(int i);
}
