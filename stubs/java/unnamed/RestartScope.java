// Stand-in for Compose's RecomposeScope: a restart group that state changes invalidate, rerun through its updateBlock.
package unnamed;

public final class RestartScope {
    public ComposableContent updateBlock;
    final Composer composer;
    final Composer.Group group;
    boolean invalid;

    RestartScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    void invalidate() {
        composer.invalidate(this);
    }
}
