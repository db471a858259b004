// Stand-in for kotlinx.coroutines' CancellableContinuation: a suspended caller that can be resumed with a value.
package unnamed;

public interface Resumable {
    void resume(Object value);
}
