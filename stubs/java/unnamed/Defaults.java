// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler used when none is given: a context element under its own key.
package unnamed;

public final class Defaults implements Element {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {};

    @Override
    public CoroutineContext.Key getKey() {
        return KEY;
    }
}
