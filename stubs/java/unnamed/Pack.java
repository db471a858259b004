// Stand-in for Bouncy Castle's Pack: reads a little-endian 32-bit word.
package unnamed;

public final class Pack {
    private Pack() {}

    public static int littleEndianToInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8
                | (bytes[offset + 2] & 0xff) << 16 | (bytes[offset + 3] & 0xff) << 24;
    }
}
