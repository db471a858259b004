// Stand-in for Bouncy Castle's ChaCha7539Engine: the RFC 8439 ChaCha20 stream (block counter in word 12, 96-bit nonce).
package unnamed;

import java.nio.charset.StandardCharsets;

public class ChaCha7539Engine {
    /** The words of "expand 16-byte k" then of "expand 32-byte k", little-endian. */
    public static final int[] j = new int[8];

    static {
        byte[] sigma = "expand 16-byte kexpand 32-byte k".getBytes(StandardCharsets.US_ASCII);
        for (int word = 0; word < 8; word++) {
            j[word] = Pack.littleEndianToInt(sigma, word * 4);
        }
    }

    /** Position of the next unused byte in the keystream block e. */
    public int b;
    /** Constants, key, block counter (word 12) and nonce. */
    public final int[] c = new int[16];
    /** The current keystream block. */
    public final byte[] e = new byte[64];
    public boolean f;
    /** Keystream bytes used under this key and nonce, as low, middle and high words. */
    public int g;
    public int h;
    public int i;

    /** Computes the keystream block of the current state into out, leaving the state as it is. */
    public final void b(byte[] out) {
        int[] x = c.clone();
        for (int round = 0; round < 10; round++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        for (int word = 0; word < 16; word++) {
            int value = x[word] + c[word];
            out[word * 4] = (byte) value;
            out[word * 4 + 1] = (byte) (value >>> 8);
            out[word * 4 + 2] = (byte) (value >>> 16);
            out[word * 4 + 3] = (byte) (value >>> 24);
        }
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /** Starts the keystream again at block 0. */
    public final void reset() {
        b = 0;
        g = 0;
        h = 0;
        i = 0;
        c[12] = 0;
        b(e);
    }

    /** XORs len bytes of in with the keystream into out, moving to the next block every 64 bytes. */
    public final void processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        if (!f) {
            throw new IllegalStateException("ChaCha7539 not initialised");
        }
        count(len);
        for (int n = 0; n < len; n++) {
            out[outOff + n] = (byte) (in[inOff + n] ^ e[b]);
            b = (b + 1) & 63;
            if (b == 0) {
                c[12]++;
                b(e);
            }
        }
    }

    // A 32-bit block counter gives 2^32 blocks of 64 bytes, so one nonce covers at most 2^38 bytes.
    private void count(int len) {
        int low = g + len;
        if (Integer.compareUnsigned(low, g) < 0 && ++h == 0) {
            i++;
        }
        g = low;
        if (i != 0 || Integer.compareUnsigned(h, 64) > 0 || (h == 64 && g != 0)) {
            throw new DataLengthException("2^38 byte limit per nonce would be exceeded; change the nonce");
        }
    }
}
