// Stand-in for Compose's SnapshotMutationPolicy: when two state values count as equal.
package unnamed;

public final class StatePolicy {
    StatePolicy() {}
}
