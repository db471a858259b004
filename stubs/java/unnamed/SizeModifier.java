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

    /** sizeIn(minWidth, minHeight): bit 1 of mask omits minWidth, bit 2 (or 8) minHeight. */
    public SizeModifier(float minWidth, float minHeight, int mask) {
        if ((mask & 1) == 0 && (mask & 2) == 0) {
            this.minWidth = minWidth;
        }
        if ((mask & 2) == 0 && (mask & 8) == 0) {
            this.minHeight = minHeight;
        }
    }
}
