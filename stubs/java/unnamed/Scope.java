// Stand-in for kotlinx.coroutines' CoroutineScope: the context new coroutines start in.
package unnamed;

public final class Scope {
    public final CoroutineContext coroutineContext;

    public Scope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
