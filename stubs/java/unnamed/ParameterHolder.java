// Stand-in for Bouncy Castle's KeyParameter: a copy of the first len bytes of a key.
package unnamed;

public class ParameterHolder {
    public final byte[] g;

    public ParameterHolder(byte[] key, int len) {
        g = new byte[len];
        System.arraycopy(key, 0, g, 0, len);
    }
}
