package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;
import org.junit.Test;

public class ChaCha20Poly1305UtilTest {
    private static final HexFormat HEX = HexFormat.of();
    private static final byte[] KEY = HEX.parseHex("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f");
    private static final byte[] NONCE = HEX.parseHex("070000004041424344454647");
    private static final byte[] PLAINTEXT = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip "
            + "for the future, sunscreen would be it.").getBytes(StandardCharsets.US_ASCII);
    // RFC 8439 section 2.8.2's ciphertext, then the tag of the same example without associated
    // data (the method passes none), as the JDK's ChaCha20-Poly1305 computes it.
    private static final byte[] SEALED = HEX.parseHex("d31a8d34648e60db7b86afbc53ef7ec2a4aded51296e08fea9e2b5a736ee62d6"
            + "3dbea45e8ca9671282fafb69da92728b1a71de0a9e060b2905d6a5b67ecd3b3692ddbd7f2d778b8c9803aee328091b58"
            + "fab324e4fad675945585808b4831d7bc3ff4def08e4b7a9de576d26586cec64b6116"
            + "6a23a4681fd59456aea1d29f82477216");

    @Test
    public void sealsAndOpensTheRfc8439Example() {
        assertArrayEquals(SEALED, ChaCha20Poly1305Util.encryptChaCha20Poly1305(true, KEY, NONCE, PLAINTEXT, 0));
        assertArrayEquals(PLAINTEXT, ChaCha20Poly1305Util.encryptChaCha20Poly1305(false, KEY, NONCE, SEALED, 0));
        // Only the bytes from offset on are taken.
        byte[] framed = new byte[3 + SEALED.length];
        System.arraycopy(SEALED, 0, framed, 3, SEALED.length);
        assertArrayEquals(PLAINTEXT, ChaCha20Poly1305Util.encryptChaCha20Poly1305(false, KEY, NONCE, framed, 3));
    }

    @Test
    public void refusesForgedOrShortCiphertextAndWrongSizes() {
        byte[] forged = SEALED.clone();
        forged[forged.length - 1] ^= 1;
        assertRefused(InvalidCipherTextException.class, "mac check in ChaCha20Poly1305 failed", true, KEY, NONCE, forged);
        assertRefused(InvalidCipherTextException.class, "data too short", true, KEY, NONCE, new byte[15]);
        assertRefused(IllegalArgumentException.class, "Key must be 256 bits", false, new byte[16], NONCE, PLAINTEXT);
        assertRefused(IllegalArgumentException.class, "Nonce must be 96 bits", false, KEY, new byte[8], PLAINTEXT);
    }

    private static void assertRefused(Class<?> type, String message, boolean decrypt, byte[] key, byte[] nonce, byte[] data) {
        try {
            ChaCha20Poly1305Util.encryptChaCha20Poly1305(!decrypt, key, nonce, data, 0);
            fail("accepted: " + message);
        } catch (Exception e) {
            assertTrue(e.toString(), type.isInstance(e));
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void longToNonceIsFourZeroBytesThenTheValueBigEndian() {
        assertEquals("000000000000000000000001", HEX.formatHex(ChaCha20Poly1305Util.longToNonce(1)));
        assertEquals("000000000102030405060708", HEX.formatHex(ChaCha20Poly1305Util.longToNonce(0x0102030405060708L)));
        assertEquals("00000000ffffffffffffffff", HEX.formatHex(ChaCha20Poly1305Util.longToNonce(-1)));
        assertTrue(!Arrays.equals(ChaCha20Poly1305Util.longToNonce(2), ChaCha20Poly1305Util.longToNonce(1L << 32)));
    }
}
