// Stand-in for kotlinx.coroutines' CoroutineDispatcher: runs blocks on some thread or pool.
package unnamed;

public abstract class CoroutineDispatcher implements Element {
    /** The key every dispatcher is stored under (ContinuationInterceptor's). */
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {};

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return KEY;
    }
}
