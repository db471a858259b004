// Stand-in for a UI item source: how many items there are and the item at a position.
package unnamed;

public interface ItemSource {
    int count();

    Object itemAt(int i);
}
