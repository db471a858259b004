// Stand-in for Bouncy Castle's HMac (RFC 2104) over the digest its caller sets, with the caller's buffers.
package unnamed;

import java.util.Arrays;

public class Hmac {
    public Sha256Digest digest;
    public int blockLength;
    /** The key XOR ipad; blockLength bytes. */
    public byte[] inputPad;
    /** The key XOR opad, followed by room for the inner hash. */
    public byte[] outputBuf;

    /** Keys the MAC: a key longer than a block is hashed first, a shorter one is padded with zeros. */
    public final void init(ParameterHolder parameters) {
        byte[] key = parameters.g;
        digest.reset();
        Arrays.fill(inputPad, (byte) 0);
        if (key.length > blockLength) {
            digest.update(key, 0, key.length);
            digest.doFinal(inputPad, 0);
        } else {
            System.arraycopy(key, 0, inputPad, 0, key.length);
        }
        for (int n = 0; n < blockLength; n++) {
            outputBuf[n] = (byte) (inputPad[n] ^ 0x5c);
            inputPad[n] ^= 0x36;
        }
        digest.update(inputPad, 0, blockLength);
    }

    public final void update(byte[] in, int offset, int len) {
        digest.update(in, offset, len);
    }

    /** Writes the MAC into out and starts a new message under the same key. */
    public final void doFinal(byte[] out) {
        digest.doFinal(outputBuf, blockLength);
        digest.update(outputBuf, 0, blockLength + digest.getDigestSize());
        digest.doFinal(out, 0);
        digest.update(inputPad, 0, blockLength);
    }
}
