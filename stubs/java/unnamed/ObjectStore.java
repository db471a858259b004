// Stand-in for a Compose UI container that a holder creates empty (no member of it is called).
package unnamed;

public final class ObjectStore {
}
