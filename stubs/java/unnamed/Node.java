// Stand-in for one restored entry of a node list (ValueDecoder default kind).
package unnamed;

public final class Node {
}
