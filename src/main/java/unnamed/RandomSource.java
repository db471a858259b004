package unnamed;

import java.security.SecureRandom;

/**
 * The one source of randomness for identity seeds and handshake nonces.
 */
public final class RandomSource {
    public static final SecureRandom secure = new SecureRandom();

    private RandomSource() {
    }
}
