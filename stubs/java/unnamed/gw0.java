// Stand-in for Bouncy Castle's empty byte array constant (no associated data).
package unnamed;

public final class gw0 {
    public static final byte[] a = new byte[0];

    private gw0() {}
}
