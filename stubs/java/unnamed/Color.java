// Stand-in for a restored packed colour (sRGB ARGB in the upper 32 bits); UNSET is the unspecified colour.
package unnamed;

public final class Color {
    /** Tag of the packed form: colours in the sRGB space carry 0 in their low bits. */
    public static final int TYPE = 0;
    public static final long UNSET = 16L;

    public final long packed;

    public Color(long packed) {
        this.packed = packed;
    }
}
