// Stand-in for the compiled suspend lambdas (kinds 0 and 1) that cancel a press on the node's interaction source.
package unnamed;

public final class l implements Runnable {
    public final AbstractClickableNode node;
    public final Press press;
    public final Object continuation;
    public final byte kind;

    public l(AbstractClickableNode node, Press press, Object continuation, byte kind) {
        this.node = node;
        this.press = press;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        Anchor source = node.v;
        if (source != null) {
            source.interactions.add(new PressCancel(press));
        }
    }
}
