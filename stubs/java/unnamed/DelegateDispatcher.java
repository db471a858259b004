// Stand-in for kotlinx.coroutines' Delay: a dispatcher that can resume or run something after a delay.
package unnamed;

public interface DelegateDispatcher {
    void scheduleResumeAfterDelay(long timeMillis, Resumable continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext);
}
