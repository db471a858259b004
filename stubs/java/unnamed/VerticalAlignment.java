// Stand-in for Compose's Alignment.Vertical: where a row places its children across.
package unnamed;

public final class VerticalAlignment {
    final int gravity;

    VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
