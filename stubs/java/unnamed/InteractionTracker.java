// Stand-in for Compose's MutableInteractionSource (no interactions are reported here).
package unnamed;

public final class InteractionTracker {
}
