/*
 * Checks that KindHolder.encryptToken turns bytes into a dot-separated text token under a key kept
 * in the keystore, and that decryptToken gives the same bytes back or null for a token it cannot
 * read. A stub Android keystore provider is installed before each test. Installing it again in the
 * middle of a test loses the stored key, so tokens made before that point no longer decrypt.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import javax.crypto.SecretKey;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rohy.stubs.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class IdentityTokenTest {
    /**
     * The seed is exactly 32 UTF-8 bytes. Its content does not matter, only that it is fixed so
     * the round trip can be compared.
     */
    private final byte[] seed = "identity seed of thirty-two byte".getBytes(StandardCharsets.UTF_8);

    @Before
    public void installKeystore() {
        // Installing before each test keeps one test from using a key created by another.
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void encryptedTokenDecryptsWithTheKeystoreKey() throws Exception {
        String token = KindHolder.encryptToken(seed);
        assertArrayEquals(seed, KindHolder.decryptToken(token));
        // A fresh IV each time gives a different token for the same bytes.
        assertNotEquals(token, KindHolder.encryptToken(seed));
        // Repeated calls must return the same key instance, and its encoded form is 32 bytes long.
        SecretKey key = KindHolder.getOrCreateWrapKey();
        assertSame(key, KindHolder.getOrCreateWrapKey());
        assertEquals(32, key.getEncoded().length);
    }

    @Test
    public void damagedTokensGiveNull() {
        String token = KindHolder.encryptToken(seed);
        int dot = token.indexOf('.');
        char last = token.charAt(token.length() - 1);
        // Only the last character changes, between 'A' and 'B'. The token keeps its shape and
        // still decodes, but its bytes differ, so decryption must refuse it.
        String flipped = token.substring(0, token.length() - 1) + (last == 'A' ? 'B' : 'A');
        // The damaged forms are: the first part alone, a trailing '=', a second part that is not
        // valid encoding, a changed last character, and the two parts swapped.
        for (String damaged : new String[] {
                token.substring(0, dot),
                token + "=",
                token.substring(0, dot) + ".!!!",
                flipped,
                token.substring(dot + 1) + "." + token.substring(0, dot)}) {
            assertNull(damaged, KindHolder.decryptToken(damaged));
        }
        // Parts after the second are ignored once they decode.
        assertArrayEquals(seed, KindHolder.decryptToken(token + ".AAAA"));
        // A lost keystore key makes older tokens unreadable.
        AndroidKeyStoreProvider.install();
        assertNull(KindHolder.decryptToken(token));
    }
}
