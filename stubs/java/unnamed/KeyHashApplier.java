// Stand-in for Compose's SetCompositeKeyHash setter: keys a node by its composite key hash.
package unnamed;

public final class KeyHashApplier {
    KeyHashApplier() {}
}
