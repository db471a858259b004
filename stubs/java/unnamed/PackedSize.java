// Stand-in for Compose's Size: width and height as floats, packed in one long (width in the upper half).
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public long getPacked() {
        return packed;
    }
}
