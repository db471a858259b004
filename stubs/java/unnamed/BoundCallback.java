// Stand-in for ScrollState's delta consumer: moves the position by delta within 0..limit and returns the part used.
package unnamed;

public final class BoundCallback implements ValueCallback {
    final PairingViewModel state;

    public BoundCallback(PairingViewModel state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object delta) {
        int current = state.minimum.getIntValue();
        float wanted = current + (Float) delta;
        int next = (int) Math.max(0, Math.min(state.limit.getIntValue(), wanted));
        state.minimum.setIntValue(next);
        return (float) (next - current);
    }
}
