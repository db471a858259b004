// Stand-in for Compose's ScrollScope of a scrollable state, bound to its handler.
package unnamed;

public final class ScrollScope {
    final ScrollHandler handler;

    public ScrollScope(ScrollHandler handler) {
        this.handler = handler;
    }
}
