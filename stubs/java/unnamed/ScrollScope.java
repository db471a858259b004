// Stand-in for Compose's ScrollScope of a scrollable state: scrolls by a delta through its handler.
package unnamed;

public final class ScrollScope {
    final ScrollHandler handler;

    public ScrollScope(ScrollHandler handler) {
        this.handler = handler;
    }

    public float scrollBy(float delta) {
        return handler.dispatch(delta);
    }
}
