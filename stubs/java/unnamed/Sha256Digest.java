// Stand-in for Bouncy Castle's SHA256Digest, handing the hashing on to java.security's SHA-256.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Digest {
    private final MessageDigest digest;

    public Sha256Digest() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public final int getDigestSize() {
        return 32;
    }

    public final void update(byte[] in, int offset, int len) {
        digest.update(in, offset, len);
    }

    /** Writes the 32-byte hash at out[offset] and starts a new one. */
    public final void doFinal(byte[] out, int offset) {
        byte[] hash = digest.digest();
        System.arraycopy(hash, 0, out, offset, hash.length);
    }

    public final void reset() {
        digest.reset();
    }
}
