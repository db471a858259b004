// Stand-in for the library state that says how a scope is released: through its own disposable (primary) or its registry (secondary).
package unnamed;

public final class ScopeState {
    public Object primary;
    public Object secondary;
}
