// Stand-in for a pair of floats packed in one long, x in the upper 32 bits and y in the lower 32.
package unnamed;

public final class Vec2 {
    public final long packed;

    public Vec2(long packed) {
        this.packed = packed;
    }
}
