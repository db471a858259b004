// Stand-in for Compose's Alignment (two-dimensional): where a box places its children.
package unnamed;

public final class BoxAlignment {
    final int gravity;

    BoxAlignment(int gravity) {
        this.gravity = gravity;
    }
}
