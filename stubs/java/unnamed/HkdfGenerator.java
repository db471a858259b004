// Stand-in for Bouncy Castle's HKDFBytesGenerator: the expand step of RFC 5869 over a keyed HMAC.
package unnamed;

public class HkdfGenerator {
    /** Keyed with the pseudorandom key from the extract step. */
    public Hmac hmac;
    public int hashLength;
    public byte[] info;
    /** Output bytes taken so far; with hashLength it tells which block comes next. */
    public int generatedBytes;
    public byte[] currentBlock;

    /** Computes the next block, T(n) = HMAC(PRK, T(n-1) | info | n), into currentBlock. */
    public final void expandNext() {
        int n = generatedBytes / hashLength + 1;
        if (n >= 256) {
            throw new IllegalStateException("HKDF cannot generate more than 255 blocks of the hash length");
        }
        if (generatedBytes != 0) {
            hmac.update(currentBlock, 0, hashLength);
        }
        hmac.update(info, 0, info.length);
        hmac.update(new byte[] {(byte) n}, 0, 1);
        hmac.doFinal(currentBlock);
    }
}
