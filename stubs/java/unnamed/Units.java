// Stand-in for Compose's TextUnit helpers: a text size packed in one long, unit type in bits 32-39, value's float bits below.
package unnamed;

public final class Units {
    /** Unit type bits (the part of a packed value that 0xff00000000L keeps). */
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    public static final long DP = 3L << 32;

    private Units() {}

    /** Packs a value with the given unit type bits; bits of unitType outside 32-39 are ignored. */
    public static long pack(long unitType, float value) {
        return (unitType & 0xff00000000L) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** ValueDecoder's name for pack: the value in the unit whose type bits packedType carries. */
    public static long scale(long packedType, float value) {
        return pack(packedType, value);
    }

    public static long sp(int value) {
        return pack(SP, value);
    }

    public static long dp(double value) {
        return pack(DP, (float) value);
    }

    /** Arithmetic needs a unit: an unspecified value is refused. */
    public static void check(long packed) {
        if ((packed & 0xff00000000L) == UNSPECIFIED) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
