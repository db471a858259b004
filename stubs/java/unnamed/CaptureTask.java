// Stand-in for the compiled lambda that reads the node's pinnable container into a Ref (kind 3).
package unnamed;

public final class CaptureTask implements Runnable {
    public final ValueRef ref;
    public final ToggleHost node;
    public final byte kind;

    public CaptureTask(ValueRef ref, ToggleHost node, byte kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void run() {
        ref.value = node.pinnableContainer;
    }
}
