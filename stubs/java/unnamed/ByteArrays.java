// Stand-in for Bouncy Castle's Arrays.clone(byte[]): a copy that lets null through; and the empty byte array (no associated data).
package unnamed;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {}

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
