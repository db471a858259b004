// Stand-in for Compose's DefaultScrollableState: the consumer of scroll deltas and its scrolling states.
package unnamed;

public final class ScrollHandler {
    public ValueCallback consumer;
    public ScrollScope scrollScope;
    public ScrollMutex lock;
    public StateHolder scrollingState;
    public StateHolder forwardState;
    public StateHolder backwardState;

    /** Hands delta to the consumer and returns what it used. */
    public float dispatch(float delta) {
        return (Float) consumer.invoke(delta);
    }
}
