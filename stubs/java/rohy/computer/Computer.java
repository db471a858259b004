// Stand-in for the paired computer: a WebSocket server on 127.0.0.1 that speaks the phone's session protocol from the other side.
package rohy.computer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import unnamed.ChaCha20Poly1305Util;
import unnamed.ColorMath;
import unnamed.DefaultConfig;
import unnamed.Identity;

/**
 * Prints the pairing code, answers the phone's hello (or refuses it with the rejected code when
 * the proof of the pairing key fails or the phone's identity is not the one it first paired with),
 * prints what the phone sends, sends typed lines, and "forget" drops the phone: a new pairing key,
 * and the connected phone is closed with the rejected code.
 */
public final class Computer extends WebSocketServer {
    private static final DefaultConfig CONFIG = DefaultConfig.INSTANCE;
    private final SecureRandom random = new SecureRandom();
    private final CountDownLatch started = new CountDownLatch(1);
    private final String name;
    private final PrintStream out;
    private byte[] pairingKey;
    private byte[] phoneIdentity;
    private WebSocket phone;
    private byte[] sendKey;
    private byte[] receiveKey;
    private long sendCounter;
    private long receiveCounter;
    private boolean ready;

    public Computer(int port, String name, PrintStream out) {
        this(port, name, null, out);
    }

    /** A computer already paired under pairingKey, as one started again keeps its pairing. */
    public Computer(int port, String name, byte[] pairingKey, PrintStream out) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.name = name;
        this.out = out;
        this.pairingKey = pairingKey != null ? pairingKey : randomBytes(32);
        setReuseAddr(true);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 47800;
        String name = args.length > 1 ? args[1] : "Ordinateur";
        Computer computer = new Computer(port, name, System.out);
        computer.startAndWait();
        System.out.println("Tapez une ligne pour l'envoyer au téléphone, \"forget\" pour l'oublier, \"quit\" pour arrêter.");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && !line.equals("quit"); line = input.readLine()) {
            if (line.equals("forget")) {
                computer.forget();
            } else if (!line.isEmpty()) {
                computer.sendText(line);
            }
        }
        computer.stop(1000);
    }

    /** Starts the server, waits until it listens, and prints the pairing code. */
    public void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("server did not start");
        }
        printCode();
    }

    public synchronized String pairingCode() {
        return encode(pairingKey) + "|" + getPort() + "|127.0.0.1|" + name;
    }

    public synchronized void sendText(String text) {
        if (!ready) {
            out.println("Aucun téléphone connecté.");
            return;
        }
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        byte[] plain = new byte[payload.length + 1];
        plain[0] = CONFIG.text;
        System.arraycopy(payload, 0, plain, 1, payload.length);
        byte[] sealed = ChaCha20Poly1305Util.encryptChaCha20Poly1305(true, sendKey,
                ChaCha20Poly1305Util.longToNonce(sendCounter), plain, 0);
        phone.send(concat(counterBytes(sendCounter++), sealed));
        out.println("Envoyé au téléphone : " + text);
    }

    public void forget() {
        WebSocket connected;
        synchronized (this) {
            phoneIdentity = null;
            pairingKey = randomBytes(32);
            connected = phone;
            endSession();
        }
        out.println("Téléphone oublié.");
        if (connected != null) {
            connected.close(CONFIG.rejectedCode, "association oubliée");
        }
        printCode();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!"/rohy".equals(handshake.getResourceDescriptor())) {
            conn.close(1008, "chemin inconnu");
        }
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        String[] parts = message.split(" ");
        if (parts.length != 5 || !parts[0].equals("hello") || !parts[1].equals(CONFIG.version)) {
            conn.close(1002, "hello attendu");
            return;
        }
        byte[] identity;
        byte[] phoneNonce;
        try {
            identity = decode(parts[2]);
            phoneNonce = decode(parts[3]);
            byte[] opened = ChaCha20Poly1305Util.encryptChaCha20Poly1305(false,
                    ColorMath.deriveKey(pairingKey, phoneNonce, CONFIG.helloInfo),
                    ChaCha20Poly1305Util.longToNonce(0L), decode(parts[4]), 0);
            if (!Arrays.equals(opened, identity)) {
                throw new IllegalArgumentException("proof does not match");
            }
        } catch (Exception unknown) {
            out.println("Téléphone inconnu refusé.");
            conn.close(CONFIG.rejectedCode, "téléphone inconnu");
            return;
        }
        if (phoneIdentity != null && !Arrays.equals(phoneIdentity, identity)) {
            out.println("Un autre téléphone a été refusé.");
            conn.close(CONFIG.rejectedCode, "téléphone inconnu");
            return;
        }
        if (phone != null && phone != conn) {
            phone.close(1000, "remplacé par un autre téléphone");
        }
        try {
            Identity ephemeral = new Identity(randomBytes(32));
            byte[] computerNonce = randomBytes(16);
            byte[] salt = concat(phoneNonce, computerNonce);
            byte[] proof = ChaCha20Poly1305Util.encryptChaCha20Poly1305(true,
                    ColorMath.deriveKey(pairingKey, salt, CONFIG.welcomeInfo),
                    ChaCha20Poly1305Util.longToNonce(0L), ephemeral.publicKey, 0);
            byte[] secret = concat(ephemeral.agree(identity), pairingKey);
            receiveKey = ColorMath.deriveKey(secret, salt, CONFIG.phoneToComputerInfo);
            sendKey = ColorMath.deriveKey(secret, salt, CONFIG.computerToPhoneInfo);
            sendCounter = 0L;
            receiveCounter = 0L;
            ready = false;
            phone = conn;
            phoneIdentity = identity;
            conn.send("welcome " + encode(ephemeral.publicKey) + " " + encode(computerNonce) + " " + encode(proof));
        } catch (Exception failure) {
            out.println("Poignée de main impossible : " + failure);
            conn.close(1011, "poignée de main impossible");
        }
    }

    @Override
    public synchronized void onMessage(WebSocket conn, ByteBuffer message) {
        byte[] frame = new byte[message.remaining()];
        message.get(frame);
        byte[] plain = conn == phone ? open(frame) : null;
        if (plain == null || plain.length == 0) {
            out.println("Trame refusée.");
            return;
        }
        String payload = new String(plain, 1, plain.length - 1, StandardCharsets.UTF_8);
        if (plain[0] == CONFIG.ready) {
            ready = true;
            out.println("Téléphone connecté.");
        } else if (plain[0] == CONFIG.text) {
            out.println("Reçu du téléphone : " + payload);
        } else if (plain[0] == CONFIG.uri) {
            out.println("Reçu du téléphone (contenu) : " + payload);
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        if (conn == phone) {
            endSession();
            out.println("Téléphone déconnecté (" + code + ").");
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        out.println("Erreur : " + ex);
    }

    private byte[] open(byte[] frame) {
        if (receiveKey == null || frame.length < 8 + 16) {
            return null;
        }
        long counter = 0L;
        for (int i = 0; i < 8; i++) {
            counter = (counter << 8) | (frame[i] & 0xff);
        }
        // Counters only go up (a lower one is a replay); the phone's first frame, ready, is 0.
        if (counter < receiveCounter || (!ready && counter != 0L)) {
            return null;
        }
        try {
            byte[] plain = ChaCha20Poly1305Util.encryptChaCha20Poly1305(false, receiveKey,
                    ChaCha20Poly1305Util.longToNonce(counter), frame, 8);
            if (plain != null) {
                receiveCounter = counter + 1;
            }
            return plain;
        } catch (Exception tampered) {
            return null;
        }
    }

    private void endSession() {
        phone = null;
        sendKey = null;
        receiveKey = null;
        ready = false;
    }

    private void printCode() {
        out.println("Code d'association pour le téléphone :");
        out.println(pairingCode());
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] counterBytes(long counter) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (counter >>> (56 - 8 * i));
        }
        return bytes;
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] decode(String text) {
        return Base64.getUrlDecoder().decode(text);
    }
}
