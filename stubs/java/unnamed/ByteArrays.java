// Stand-in for Bouncy Castle's Arrays.clone(byte[]): a copy that lets null through.
package unnamed;

public final class ByteArrays {
    private ByteArrays() {}

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
