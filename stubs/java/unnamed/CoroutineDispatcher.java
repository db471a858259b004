// Stand-in for kotlinx.coroutines' CoroutineDispatcher: runs blocks on some thread or pool.
package unnamed;

public abstract class CoroutineDispatcher implements Element {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }
}
