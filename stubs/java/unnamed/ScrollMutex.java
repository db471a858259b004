// Stand-in for Compose's MutatorMutex: one scroll at a time.
package unnamed;

public final class ScrollMutex {
}
