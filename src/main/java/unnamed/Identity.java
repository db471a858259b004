package unnamed;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * The phone's X25519 key pair, derived from the 32 random bytes stored once: the same bytes give
 * the same identity on every connection. The computer learns the public half in the handshake and
 * only a holder of the private half can derive the session keys that follow (agree).
 */
public final class Identity {
    public final byte[] publicKey;
    private final PrivateKey privateKey;

    public Identity(byte[] seed) {
        try {
            privateKey = KeyFactory.getInstance("X25519")
                    .generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, seed.clone()));
            // The public key is the scalar times the base point u = 9 (RFC 7748).
            byte[] basePoint = new byte[32];
            basePoint[0] = 9;
            publicKey = agree(basePoint);
        } catch (Exception e) {
            throw new IllegalStateException("X25519 unavailable", e);
        }
    }

    /** The X25519 shared secret with a peer's 32-byte public key. */
    public byte[] agree(byte[] peerPublicKey) throws Exception {
        KeyAgreement agreement = KeyAgreement.getInstance("X25519");
        agreement.init(privateKey);
        agreement.doPhase(toPublicKey(peerPublicKey), true);
        return agreement.generateSecret();
    }

    private static PublicKey toPublicKey(byte[] raw) throws Exception {
        if (raw.length != 32) {
            throw new IllegalArgumentException("X25519 public key must be 32 bytes");
        }
        // Little-endian u-coordinate with its top bit masked, as RFC 7748 decodes it.
        byte[] bigEndian = new byte[32];
        for (int i = 0; i < 32; i++) {
            bigEndian[i] = raw[31 - i];
        }
        bigEndian[0] &= 0x7f;
        return KeyFactory.getInstance("X25519")
                .generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, bigEndian)));
    }
}
