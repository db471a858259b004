package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * The phone's side of one encrypted session with the computer. Each step (socket open, text
 * frame, binary frame, message queued) returns the socket events to carry out, and runs under the
 * client's lock.
 *
 * Handshake: the phone says hello with its identity's public key, a fresh nonce, and that key
 * sealed under a key derived from the pairing key and the nonce, which proves the pairing key. The
 * computer answers with an ephemeral X25519 key and its own nonce, sealed under a key derived from
 * the peer key and both nonces, which proves the peer key and that the answer is fresh. Both sides
 * then derive one key per direction from the X25519 secret of the identity and the ephemeral key,
 * with the pairing key, salted with both nonces. The phone's first sealed frame ("ready") can only
 * be made with its identity's private key: that proves the identity.
 *
 * Frames: 8-byte big-endian counter, then ChaCha20-Poly1305 of (kind byte, payload) under the
 * counter's nonce. Each direction counts up from 0; a frame whose counter is not above the last
 * one accepted (a replay) or whose tag fails (tampered) is refused and changes nothing.
 */
public final class Session {
    public Identity identity;
    public byte[] peerKey;
    public byte[] pairingKey;
    public byte[] nonce;
    public DefaultConfig config;
    public Object outbox;
    private byte[] sendKey;
    private byte[] receiveKey;
    private long sendCounter;
    private long receiveCounter;

    public void enqueue(Message message) {
        ((LinkedQueue) outbox).addLast(message);
    }

    public boolean isConnected() {
        return sendKey != null;
    }

    public List onOpen() {
        byte[] proof = ChaCha20Poly1305Util.encryptChaCha20Poly1305(true,
                ColorMath.deriveKey(pairingKey, nonce, config.helloInfo),
                ChaCha20Poly1305Util.longToNonce(0L), identity.publicKey, 0);
        List events = new ArrayList();
        events.add(new SendText("hello " + config.version + " " + encode(identity.publicKey) + " "
                + encode(nonce) + " " + encode(proof)));
        return events;
    }

    public List onText(String text) {
        List events = new ArrayList();
        String[] parts = text.split(" ");
        if (sendKey != null || parts.length != 4 || !parts[0].equals("welcome")) {
            Log.w("Rohy", "unexpected text from the computer");
            return events;
        }
        try {
            byte[] ephemeral = decode(parts[1]);
            byte[] salt = concat(nonce, decode(parts[2]));
            byte[] opened = ChaCha20Poly1305Util.encryptChaCha20Poly1305(false,
                    ColorMath.deriveKey(peerKey, salt, config.welcomeInfo),
                    ChaCha20Poly1305Util.longToNonce(0L), decode(parts[3]), 0);
            if (!Arrays.equals(opened, ephemeral)) {
                throw new IllegalArgumentException("welcome proof does not match");
            }
            byte[] secret = concat(identity.agree(ephemeral), pairingKey);
            sendKey = ColorMath.deriveKey(secret, salt, config.phoneToComputerInfo);
            receiveKey = ColorMath.deriveKey(secret, salt, config.computerToPhoneInfo);
        } catch (Exception refused) {
            // The computer did not prove the peer key: it is not the paired one.
            Log.w("Rohy", "welcome refused", refused);
            events.add(new CloseSocket(CloseCode.REFUSED));
            return events;
        }
        events.add(new SendBinary(seal(config.ready, new byte[0])));
        events.add(HandshakeDone.INSTANCE);
        events.addAll(flush());
        return events;
    }

    public List onBinary(byte[] frame) {
        List events = new ArrayList();
        byte[] plain = open(frame);
        if (plain == null) {
            Log.w("Rohy", "frame refused");
        } else if (plain.length > 0 && plain[0] == config.text) {
            String text = new String(plain, 1, plain.length - 1, StandardCharsets.UTF_8);
            events.add(new MessageReceived(new Message(text, null)));
        }
        return events;
    }

    /** Seals every queued message once connected; before that they stay in the outbox. */
    public List flush() {
        List events = new ArrayList();
        LinkedQueue queue = (LinkedQueue) outbox;
        while (sendKey != null && !queue.isEmpty()) {
            Message message = (Message) queue.removeFirst();
            byte kind = message.text != null ? config.text : config.uri;
            String payload = message.text != null ? message.text : message.uri;
            events.add(new SendBinary(seal(kind, payload.getBytes(StandardCharsets.UTF_8))));
            events.add(new MessageSent(message));
        }
        return events;
    }

    private byte[] seal(byte kind, byte[] payload) {
        byte[] plain = new byte[payload.length + 1];
        plain[0] = kind;
        System.arraycopy(payload, 0, plain, 1, payload.length);
        byte[] sealed = ChaCha20Poly1305Util.encryptChaCha20Poly1305(true, sendKey,
                ChaCha20Poly1305Util.longToNonce(sendCounter), plain, 0);
        byte[] frame = concat(counterBytes(sendCounter), sealed);
        sendCounter++;
        return frame;
    }

    private byte[] open(byte[] frame) {
        if (receiveKey == null || frame.length < 8 + 16) {
            return null;
        }
        long counter = 0L;
        for (int i = 0; i < 8; i++) {
            counter = (counter << 8) | (frame[i] & 0xff);
        }
        if (counter < receiveCounter) {
            return null;
        }
        try {
            byte[] plain = ChaCha20Poly1305Util.encryptChaCha20Poly1305(false, receiveKey,
                    ChaCha20Poly1305Util.longToNonce(counter), frame, 8);
            if (plain == null) {
                return null;
            }
            receiveCounter = counter + 1;
            return plain;
        } catch (Exception tampered) {
            return null;
        }
    }

    static byte[] counterBytes(long counter) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (counter >>> (56 - 8 * i));
        }
        return bytes;
    }

    static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static byte[] decode(String text) {
        return Base64.getUrlDecoder().decode(text);
    }
}
