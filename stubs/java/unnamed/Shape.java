// Stand-in for Compose's Shape: the outline a clip, background or border follows.
package unnamed;

public abstract class Shape {
}
