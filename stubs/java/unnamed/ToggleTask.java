// Stand-in for the compiled suspend lambda that brings a newly focused node into view (kind 1).
package unnamed;

public final class ToggleTask implements Runnable {
    public final ToggleHost node;
    public final Object continuation;
    public final byte kind;

    public ToggleTask(ToggleHost node, Object continuation, byte kind) {
        this.node = node;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        node.bringIntoView();
    }
}
