// Stand-in for Compose's structuralEqualityPolicy.
package unnamed;

public final class StatePolicies {
    public static final StatePolicy STRUCTURAL = new StatePolicy();

    private StatePolicies() {}
}
