// Stand-in for Compose's ComposableLambda: a remembered wrapper that runs its latest block in a restart group of its own.
package unnamed;

public final class ComposableLambda implements ComposableContent, ColumnContent {
    final int key;
    Object block;
    RestartScope scope;

    ComposableLambda(int key) {
        this.key = key;
    }

    void update(Object block) {
        if (this.block != block) {
            this.block = block;
            if (scope != null) {
                scope.invalidate();
            }
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        // Keeps only the newest scope, whereas Compose invalidates every scope that invoked the
        // lambda.
        scope = composer.currentScope();
        Object result = ((ComposableContent) block).invoke(composer, changed);
        RestartScope restart = composer.endRestartGroup();
        // Restarts reuse changed as is, while Compose adds bit 1 to it.
        restart.updateBlock = (c, f) -> invoke(c, changed);
        return result;
    }

    @Override
    public Object invoke(Object layoutScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        scope = composer.currentScope();
        Object result = ((ColumnContent) block).invoke(layoutScope, composer, changed);
        RestartScope restart = composer.endRestartGroup();
        restart.updateBlock = (c, f) -> invoke(layoutScope, c, changed);
        return result;
    }
}
