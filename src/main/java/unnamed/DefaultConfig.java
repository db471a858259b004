package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The constants of the session protocol, shared by the phone and the computer: the version named
 * in the hello, the labels that keep each derived key to one use, and the close code of a
 * computer that no longer knows the phone.
 */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    public final String version = "rohy1";
    public final byte[] helloInfo = label("rohy1 hello");
    public final byte[] welcomeInfo = label("rohy1 welcome");
    public final byte[] phoneToComputerInfo = label("rohy1 phone to computer");
    public final byte[] computerToPhoneInfo = label("rohy1 computer to phone");
    /** Sent by the computer when the proof of the pairing key fails or the identity is not the paired one. */
    public final int rejectedCode = 4403;
    /** Frame kinds, the first byte of each sealed plaintext. */
    public final byte ready = 'r';
    public final byte text = 't';
    public final byte uri = 'u';

    private DefaultConfig() {
    }

    private static byte[] label(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
