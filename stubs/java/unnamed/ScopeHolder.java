// Stand-in for the library holder of a scope's own disposable and its registry of resources.
package unnamed;

public final class ScopeHolder {
    public final Disposable disposable;
    public final ResourceRegistry registry;

    public ScopeHolder(Disposable disposable, ResourceRegistry registry) {
        this.disposable = disposable;
        this.registry = registry;
    }
}
