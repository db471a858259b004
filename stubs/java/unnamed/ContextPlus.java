// Stand-in for the lambda of Kotlin's CoroutineContext.plus (kind 6): adds an element, replacing one with its key.
package unnamed;

public final class ContextPlus implements ComposableContent {
    public final byte kind;

    public ContextPlus(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        Element added = (Element) element;
        CoroutineContext removed = ((CoroutineContext) accumulated).minusKey(added.getKey());
        if (removed == EmptyCoroutineContext.INSTANCE) {
            return added;
        }
        return new CombinedContext(removed, added);
    }
}
