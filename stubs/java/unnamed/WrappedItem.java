// Stand-in for the UI's wrapper of one item taken from an item source.
package unnamed;

public final class WrappedItem implements IndexedItem {
    public final Object item;

    public WrappedItem(Object item) {
        this.item = item;
    }
}
