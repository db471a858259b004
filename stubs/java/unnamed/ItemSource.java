// Stand-in for the library's indexed item source: how many items, the item at a position, and which are removed.
package unnamed;

public interface ItemSource {
    int count();

    boolean isRemoved(int index);

    SourceItem itemAt(int index);
}
