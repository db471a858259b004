// Stand-in for kotlinx.coroutines' DisposableHandle: cancels what it was returned for.
package unnamed;

public interface DisposableHandle {
    void dispose();
}
