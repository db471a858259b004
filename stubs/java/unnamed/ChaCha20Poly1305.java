// Stand-in for Bouncy Castle's ChaCha20Poly1305: the RFC 8439 AEAD state that ChaCha20Poly1305Util drives field by field.
package unnamed;

import java.util.Arrays;

public class ChaCha20Poly1305 {
    // States: 0 not set up; encrypting 1 set up, 2 taking associated data, 3 taking data,
    // 4 finished; decrypting 5 to 8 alike.
    private static final byte[] ZEROES = new byte[16];

    public final ChaCha7539Engine a = new ChaCha7539Engine();
    public final Poly1305 b = new Poly1305();
    /** Key. */
    public final byte[] c = new byte[32];
    /** Nonce. */
    public final byte[] d = new byte[12];
    /** Input held back: up to 64 bytes of data plus, when decrypting, the 16 that may be the tag. */
    public final byte[] e = new byte[80];
    /** Tag. */
    public final byte[] f = new byte[16];
    /** Associated data, authenticated at the start of every message. */
    public byte[] g;
    public byte j;
    /** Bytes held in e. */
    public int k;

    private long aadCount;
    private long dataCount;

    /** Ends the associated data before the first data byte; a finished encryption cannot go on. */
    public final void a() {
        switch (j) {
            case 1:
            case 2:
                finishAad((byte) 3);
                break;
            case 5:
            case 6:
                finishAad((byte) 7);
                break;
            case 3:
            case 7:
                break;
            case 4:
                throw new IllegalStateException("ChaCha20Poly1305 cannot be reused for encryption");
            default:
                throw new IllegalStateException("ChaCha20Poly1305 needs to be initialised");
        }
    }

    /** Ends the data and computes the tag into f: padding, then both lengths, into Poly1305. */
    public final void b(int nextState) {
        pad(dataCount);
        byte[] lengths = new byte[16];
        for (int n = 0; n < 8; n++) {
            lengths[n] = (byte) (aadCount >>> (8 * n));
            lengths[8 + n] = (byte) (dataCount >>> (8 * n));
        }
        b.e(lengths, 0, 16);
        b.doFinal(f, 0);
        j = (byte) nextState;
    }

    /** Encrypts or decrypts len bytes of data; the caller feeds the ciphertext to the MAC. */
    public final void c(int inOff, int len, int outOff, byte[] in, byte[] out) {
        a.processBytes(in, inOff, len, out, outOff);
        dataCount += len;
    }

    /**
     * Clears the buffers and counters, restarts the keystream if asked, then keys the MAC for a new
     * message. After an encryption the state stays finished, so the same nonce is not used twice.
     */
    public final void d(boolean clearMac, boolean resetCipher) {
        k = 0;
        Arrays.fill(e, (byte) 0);
        if (clearMac) {
            Arrays.fill(f, (byte) 0);
        }
        aadCount = 0;
        dataCount = 0;
        if (resetCipher) {
            a.reset();
        }
        switch (j) {
            case 1:
            case 5:
                break;
            case 2:
            case 3:
            case 4:
                j = 4;
                return;
            case 6:
            case 7:
            case 8:
                j = 5;
                break;
            default:
                throw new IllegalStateException("ChaCha20Poly1305 needs to be initialised");
        }
        // The Poly1305 key is the first 32 bytes of keystream block 0; data starts at block 1.
        byte[] firstBlock = new byte[64];
        a.processBytes(firstBlock, 0, 64, firstBlock, 0);
        b.init(firstBlock, 0);
        if (g != null && g.length > 0) {
            b.e(g, 0, g.length);
            aadCount = g.length;
            j = (byte) (j == 1 ? 2 : 6);
        }
    }

    /** How much of len can be processed at once: whole 64-byte blocks. */
    public final int e(int len) {
        return len - len % 64;
    }

    private void finishAad(byte nextState) {
        pad(aadCount);
        j = nextState;
    }

    private void pad(long count) {
        int partial = (int) (count % 16);
        if (partial != 0) {
            b.e(ZEROES, 0, 16 - partial);
        }
    }
}
