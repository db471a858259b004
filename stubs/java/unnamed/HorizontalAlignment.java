// Stand-in for Compose's Alignment.Horizontal: where a column places its children across.
package unnamed;

public final class HorizontalAlignment {
    final int gravity;

    HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
