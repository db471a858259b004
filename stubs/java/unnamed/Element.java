// Stand-in for CoroutineContext.Element: one element of a coroutine context.
package unnamed;

public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    default Element get(Key key) {
        return ContextUtil.findByKey(this, key);
    }

    @Override
    default Object fold(Object initial, ComposableContent operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        return ContextUtil.findOrEmpty(this, key);
    }
}
