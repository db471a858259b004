// Stand-in for Bouncy Castle's Poly1305: the RFC 8439 one-time authenticator over 16-byte blocks.
package unnamed;

import java.math.BigInteger;

public class Poly1305 {
    private static final BigInteger PRIME = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    private BigInteger r;
    private BigInteger s;
    private BigInteger accumulator = BigInteger.ZERO;
    private final byte[] block = new byte[16];
    private int blockLength;

    /** Keys the authenticator with the 32 bytes from offset: r (clamped), then s. */
    public final void init(byte[] key, int offset) {
        r = littleEndian(key, offset, 16).and(CLAMP);
        s = littleEndian(key, offset + 16, 16);
        accumulator = BigInteger.ZERO;
        blockLength = 0;
    }

    public final void e(byte[] in, int offset, int len) {
        for (int n = 0; n < len; n++) {
            block[blockLength++] = in[offset + n];
            if (blockLength == 16) {
                processBlock();
            }
        }
    }

    /** Writes the 16-byte tag at out[offset] and starts a new message under the same key. */
    public final void doFinal(byte[] out, int offset) {
        if (blockLength > 0) {
            processBlock();
        }
        byte[] tag = accumulator.add(s).toByteArray();
        for (int n = 0; n < 16; n++) {
            out[offset + n] = n < tag.length ? tag[tag.length - 1 - n] : 0;
        }
        accumulator = BigInteger.ZERO;
    }

    // The block, with a 1 byte appended, is added to the accumulator, which is then multiplied by r
    // modulo 2^130 - 5.
    private void processBlock() {
        BigInteger n = littleEndian(block, 0, blockLength).setBit(8 * blockLength);
        accumulator = accumulator.add(n).multiply(r).mod(PRIME);
        blockLength = 0;
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int len) {
        byte[] bigEndian = new byte[len];
        for (int n = 0; n < len; n++) {
            bigEndian[n] = bytes[offset + len - 1 - n];
        }
        return new BigInteger(1, bigEndian);
    }
}
