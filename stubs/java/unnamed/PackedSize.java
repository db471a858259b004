// Stand-in for Compose's Size: width and height as floats, packed in one long (width in the upper half).
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static PackedSize of(float width, float height) {
        return new PackedSize((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public long getPacked() {
        return packed;
    }
}
