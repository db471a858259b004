// Stand-in for the suspend lambda a clickable node launches on focus loss: emits the cancel of one press (kind 0: a key press, kind 1: the pointer press).
package unnamed;

public final class l implements Action {
    public final dg node;
    public final zq0 press;
    public final byte kind;

    public l(dg node, zq0 press, Object continuation, byte kind) {
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        press.cancelled = true;
        if (node.v != null) {
            node.v.add(press);
        }
        return Unit.INSTANCE;
    }
}
