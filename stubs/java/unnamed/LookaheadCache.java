// Stand-in for Compose's lookahead state of a layout node, handed to each new coordinator.
package unnamed;

public final class LookaheadCache {
}
