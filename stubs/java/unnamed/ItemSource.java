// Stand-in for the library's indexed item source: items by index, some of them removed.
package unnamed;

public interface ItemSource {
    boolean isRemoved(int index);

    SourceItem itemAt(int index);
}
