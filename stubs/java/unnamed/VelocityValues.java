// Stand-in for Compose's Velocity: x and y in px/sec packed as two float bit patterns in a long.
package unnamed;

public final class VelocityValues {
    private VelocityValues() {}

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static String describe(long velocity) {
        return "(" + Math.round(x(velocity) * 10) / 10f + ", " + Math.round(y(velocity) * 10) / 10f + ") px/sec";
    }
}
