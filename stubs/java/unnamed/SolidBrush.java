// Stand-in for Compose's SolidColor brush: paints with one packed colour.
package unnamed;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
