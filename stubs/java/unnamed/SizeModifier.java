// Stand-in for Compose's SizeElement: width, height, minimums and fills of a node, in dp (NaN when not given).
package unnamed;

public final class SizeModifier extends UiModifier {
    float width = Float.NaN;
    float height = Float.NaN;
    float minWidth = Float.NaN;
    float minHeight = Float.NaN;
    boolean fillWidth;
    boolean fillHeight;

    SizeModifier() {}

    /** sizeIn(minWidth, minHeight, ...) with its default mask: bit 1 omits minWidth, bit 2 minHeight; a 0 sets no minimum. */
    public SizeModifier(float minWidth, float minHeight, int mask) {
        if ((mask & 1) == 0 && minWidth > 0) {
            this.minWidth = minWidth;
        }
        if ((mask & 2) == 0 && minHeight > 0) {
            this.minHeight = minHeight;
        }
    }
}
