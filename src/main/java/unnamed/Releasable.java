/*
 * Runs one of two cleanup routines, chosen by kind, on a target and source fixed at construction.
 * Kind 0 tears down a scope. It either disposes the holder's disposable, or it closes every
 * registered closeable and disposes every registered disposable. Any other kind undoes a view
 * attachment that is reference-counted through AttachState. Each view detaches only when its count
 * drops to zero. Any failure leaves unchanged through rethrow.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class Releasable implements ReleaseCallback {

    /**
     * Kind 0 selects scope cleanup; every other value selects view detachment.
     */
    public final byte kind;

    public final Object target;
    public final Object source;


    public Releasable(Object target, Object source, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void release() {
        // Exceptions from close() and awaitTermination paths are rethrown as they are. The
        // remaining closeables and disposables are then left untouched and the lists stay
        // uncleared.
        try {
            byte kind = this.kind;
            Object source = this.source;
            Object target = this.target;
            switch (kind) {
                default:
                    {
                        AttachState state = (AttachState) target;
                        View view = (View) source;
                        int count = state.count;
                        // The count goes down by one per release. For example, two attachments
                        // released once leave 1, and nothing is detached yet.
                        count--;
                        state.count = count;
                        // Only the last release clears the view's delegate and helper and removes
                        // the attach-state listener.
                        if (count == 0) {
                            int version = CompatState.VERSION;
                            ViewDelegates.setDelegate(view, null);
                            ViewHelper.clear(view, null);
                            view.removeOnAttachStateChangeListener(state.listener);
                        }
                        
                        return;
                    }
                case 0:
                    {
                        ScopeState scopeState = (ScopeState) target;
                        ScopeHolder scopeHolder = (ScopeHolder) source;
                        // A non-null primary means the holder's own disposable covers the cleanup,
                        // and the registry is not touched.
                        if (scopeState.primary != null) {
                            scopeHolder.disposable.dispose();
                        } else {
                            if (scopeState.secondary != null) {
                                ResourceRegistry resourceRegistry = scopeHolder.registry;
                                ArrayList disposables = resourceRegistry.disposables;
                                CopyOnWriteArrayList closeables = resourceRegistry.closeables;
                                // Iteration runs over the CopyOnWriteArrayList's snapshot, so
                                // items added during close calls are not visited.
                                for (Object closeable : closeables) {
                                    if (closeable instanceof AutoCloseable) {
                                        ((AutoCloseable) closeable).close();
                                    } else {
                                        if (closeable instanceof ExecutorService) {
                                            ExecutorService service = (ExecutorService) closeable;
                                            // The shared common pool is never shut down here.
                                            if (service != ForkJoinPool.commonPool()) {
                                                // The executor is only shut down and awaited if it
                                                // has not already terminated.
                                                boolean isShutdown = service.isTerminated();
                                                if (!isShutdown) {
                                                    service.shutdown();
                                                    boolean isTerminated = false;
                                                    // Wait for termination; on interrupt force shutdown once and restore the flag afterwards
                                                    while (!isTerminated) {
                                                        try {
                                                            // Each wait is capped at one day and retried until
                                                            // termination.
                                                            isTerminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                                        } catch (InterruptedException exception) {
                                                            // Only the first interrupt escalates to shutdownNow;
                                                            // later interrupts just keep waiting.
                                                            if (!isShutdown) {
                                                                service.shutdownNow();
                                                                isShutdown = true;
                                                            }
                                                        }
                                                    }
                                                    // An interrupt swallowed during the wait is restored
                                                    // on the thread once termination is reached.
                                                    if (isShutdown) {
                                                        java.lang.Thread.currentThread().interrupt();
                                                    }
                                                }
                                            }
                                        } else {
                                            if (closeable instanceof TypedArray) {
                                                ((TypedArray) closeable).recycle();
                                            } else {
                                                // Only AutoCloseable, ExecutorService and TypedArray
                                                // entries are accepted; anything else throws here.
                                                throw new IllegalArgumentException();
                                            }
                                        }
                                    }
                                }
                                // Closeables are cleared before disposables are run, so a repeated
                                // release does not close them again.
                                closeables.clear();
                                // The size is read once, so disposables added during disposal are
                                // not run in this pass but are still removed by the clear.
                                int size = disposables.size();
                                int index = 0;
                                while (index < size) {
                                    Disposable disposable = (Disposable) disposables.get(index);
                                    index++;
                                    disposable.dispose();
                                }
                                disposables.clear();
                            } else {
                                // Having neither primary nor secondary set is treated as
                                // impossible and fails.
                                Errors.fail("Unreachable");
                            }
                        }
                        
                        return;
                    }
                }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
