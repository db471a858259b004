package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import org.junit.Test;

/**
 * RFC 8439 section 2.8.2 through the cipher that ChaCha20Poly1305Util drives, set up as that
 * method sets it up (ChaCha20Poly1305Util itself compiles once SyncService does).
 */
public class ChaCha20Poly1305CipherTest {
    private static final HexFormat HEX = HexFormat.of();
    private static final byte[] KEY = HEX.parseHex("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f");
    private static final byte[] NONCE = HEX.parseHex("070000004041424344454647");
    private static final byte[] AAD = HEX.parseHex("50515253c0c1c2c3c4c5c6c7");
    private static final byte[] PLAINTEXT = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip "
            + "for the future, sunscreen would be it.").getBytes(StandardCharsets.US_ASCII);
    private static final byte[] CIPHERTEXT = HEX.parseHex("d31a8d34648e60db7b86afbc53ef7ec2a4aded51296e08fea9e2b5a736ee62d6"
            + "3dbea45e8ca9671282fafb69da92728b1a71de0a9e060b2905d6a5b67ecd3b3692ddbd7f2d778b8c9803aee328091b58"
            + "fab324e4fad675945585808b4831d7bc3ff4def08e4b7a9de576d26586cec64b6116");
    private static final byte[] TAG = HEX.parseHex("1ae10b594f09e26a7e902ecbd0600691");

    private static te start(boolean encrypt) {
        te cipher = new te();
        int[] state = cipher.a.c;
        System.arraycopy(ue.j, 4, state, 0, 4);
        for (int word = 0; word < 8; word++) {
            state[4 + word] = ku1.h(KEY, 4 * word);
        }
        for (int word = 0; word < 3; word++) {
            state[13 + word] = ku1.h(NONCE, 4 * word);
        }
        cipher.a.reset();
        cipher.a.f = true;
        cipher.g = AAD;
        cipher.j = encrypt ? (byte) 1 : (byte) 5;
        cipher.d(true, false);
        cipher.a();
        return cipher;
    }

    @Test
    public void sealsAndOpensTheRfc8439Example() {
        te cipher = start(true);
        byte[] sealed = new byte[PLAINTEXT.length];
        cipher.c(0, PLAINTEXT.length, 0, PLAINTEXT, sealed);
        cipher.b.e(sealed, 0, sealed.length);
        cipher.b(4);
        assertArrayEquals(CIPHERTEXT, sealed);
        assertArrayEquals(TAG, cipher.f);

        cipher = start(false);
        byte[] opened = new byte[CIPHERTEXT.length];
        cipher.b.e(CIPHERTEXT, 0, CIPHERTEXT.length);
        cipher.c(0, CIPHERTEXT.length, 0, CIPHERTEXT, opened);
        cipher.b(8);
        assertArrayEquals(PLAINTEXT, opened);
        assertArrayEquals(TAG, cipher.f);
        assertEquals(8, cipher.j);
    }
}
