// Stand-in for Compose's CompositionContext handle given to an effect (not kept by its user).
package unnamed;

public final class CompositionHandle {
}
