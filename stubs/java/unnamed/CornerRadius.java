// Stand-in for a restored link style slot of a text (a value ValueDecoder kind 10 receives from its decoder).
package unnamed;

public final class CornerRadius {
}
