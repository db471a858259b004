// Stand-in for Compose's DefaultScrollableState: the consumer of scroll deltas and its scrolling states.
package unnamed;

public final class ScrollHandler {
    public ValueCallback consumer;
    public ScrollScope scrollScope;
    public ScrollMutex lock;
    public StateHolder scrollingState;
    public StateHolder forwardState;
    public StateHolder backwardState;
}
