// Stand-in for the save lambda of Compose's ScrollState.Saver: a scroll state saves its position.
package unnamed;

public final class StateLambdas implements ComposableContent {
    final byte kind;

    public StateLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object state) {
        return ((PairingViewModel) state).minimum.getIntValue();
    }
}
