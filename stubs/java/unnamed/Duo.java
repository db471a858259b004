// Stand-in for Kotlin's Pair.
package unnamed;

/**
 * Unlike Kotlin's Pair, equality here is identity, not by components.
 */
public final class Duo {
    public final Object first;
    public final Object second;

    public Duo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
