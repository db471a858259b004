// Stand-in for kotlinx.coroutines' launch(scope, context, start, block) with defaults: runs block on the scope's dispatcher.
package unnamed;

public final class Launcher {
    private Launcher() {}

    /** Bit 1 of defaults leaves context out (the scope's is used). */
    public static void launch(Scope scope, CoroutineContext context, Runnable block, int defaults) {
        CoroutineContext used = scope.coroutineContext;
        if ((defaults & 1) == 0 && context != null) {
            used = (CoroutineContext) context.fold(used, new ContextPlus((byte) 6));
        }
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) used.get(CoroutineDispatcher.KEY);
        if (dispatcher == null) {
            block.run();
        } else {
            dispatcher.dispatch(used, block);
        }
    }
}
