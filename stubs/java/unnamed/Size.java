// Stand-in for a restored unit type of a text unit: the unit bits of Units (SP, EM or UNSPECIFIED).
package unnamed;

public final class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }
}
