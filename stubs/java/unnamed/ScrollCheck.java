// Stand-in for ScrollState's canScrollForward (kind 0) and canScrollBackward (kind 1) calculations.
package unnamed;

public final class ScrollCheck implements Action {
    final PairingViewModel state;
    final byte kind;

    public ScrollCheck(PairingViewModel state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int position = state.minimum.getIntValue();
        return kind == 0 ? position < state.limit.getIntValue() : position > 0;
    }
}
