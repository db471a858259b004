/*
 * Runs a Computer on a local socket and connects a Phone, a Java-WebSocket client that feeds each
 * socket event to its Session and carries out the events the session returns. The test checks the
 * computer's printed lines, read back from a shared byte stream with await. It also checks the
 * events and raw frames the phone puts in its heard queue. Calls into the session from callbacks,
 * from seal and from the test body are all made under the session's lock, because callbacks run on
 * the client's thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rohy.computer.Computer;

/** The phone's session against the computer stand-in, over a plain WebSocket client. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Computer computer;

    @Before
    public void startComputer() throws Exception {
        // The PrintStream flushes into printed on each line; the phone reads the port it connects
        // to from the pairing code.
        computer = new Computer(0, "PC", new PrintStream(printed, true, "UTF-8"));
        computer.startAndWait();
    }

    @After
    public void stopComputer() throws Exception {
        // Stops the computer after each test, so each test starts its own.
        computer.stop(1000);
    }

    @Test
    public void tamperedOrReplayedFramesAreRefused() throws Exception {
        Phone phone = connectedPhone(computer.pairingCode());
        // Phone to computer: a flipped byte and a replay are refused, the frame itself accepted.
        byte[] frame = phone.seal("un");
        byte[] tampered = frame.clone();
        // The tampered copy differs from the frame in one bit of its last byte.
        tampered[tampered.length - 1] ^= 1;
        phone.send(tampered);
        await(() -> printed().contains("Trame refusée."));
        phone.send(frame);
        await(() -> printed().contains("Reçu du téléphone : un"));
        phone.send(frame);
        // Splitting with limit -1 keeps trailing pieces, so three pieces means two refusals: the
        // tampered frame and the replay of the accepted one.
        await(() -> printed().split("Trame refusée.", -1).length == 3);
        // Computer to phone: the same checks in the phone's session.
        phone.hold = true;
        computer.sendText("deux");
        byte[] incoming = (byte[]) phone.heard.poll(10, TimeUnit.SECONDS);
        byte[] forged = incoming.clone();
        // The forged copy differs in one bit of byte 9.
        forged[9] ^= 1;
        synchronized (phone.session) {
            // The forged frame gives no events, the genuine one gives a MessageReceived, and its
            // replay again gives none.
            assertTrue(phone.session.onBinary(forged).isEmpty());
            assertEquals("deux", ((MessageReceived) phone.session.onBinary(incoming).get(0)).message.text);
            assertTrue(phone.session.onBinary(incoming).isEmpty());
        }
        assertFalse(printed().contains("Reçu du téléphone : deux"));
        phone.closeBlocking();
    }

    private Phone connectedPhone(String code) throws Exception {
        Phone phone = new Phone(code);
        assertTrue(phone.connectBlocking(10, TimeUnit.SECONDS));
        // The next method skips events of other types until the handshake is done.
        assertEquals(HandshakeDone.INSTANCE, phone.next(HandshakeDone.class));
        await(() -> printed().contains("Téléphone connecté."));
        return phone;
    }

    private String printed() {
        // ByteArrayOutputStream writes lock the stream itself, so this read sees only whole
        // writes.
        synchronized (printed) {
            return new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds, failing with "timed out" once the deadline
        // passes.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /** A phone: Session carrying out its events over a Java-WebSocket client. */
    static final class Phone extends org.java_websocket.client.WebSocketClient {
        final Session session = new Session();
        final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
        volatile boolean hold;

        Phone(String code) {
            // The pairing code is split at the bar: the part before it is the URL-safe Base64 key,
            // and the part after it is the port.
            super(URI.create("ws://127.0.0.1:" + code.split("\\|")[1] + "/rohy"));
            byte[] key = Base64.getUrlDecoder().decode(code.split("\\|")[0]);
            byte[] seed = new byte[32];
            // A fresh random 32-byte seed for the identity and a 16-byte nonce are drawn for each
            // phone.
            RandomSource.secure.nextBytes(seed);
            byte[] nonce = new byte[16];
            RandomSource.secure.nextBytes(nonce);
            session.identity = new Identity(seed);
            // The decoded pairing key serves as both the peer key and the pairing key.
            session.peerKey = key;
            session.pairingKey = key;
            session.nonce = nonce;
            session.config = DefaultConfig.INSTANCE;
            session.outbox = new LinkedQueue();
        }

        Object next(Class<?> type) throws InterruptedException {
            // Each poll waits up to 10 seconds. Items of other types are dropped, and a poll that
            // times out ends the loop with an AssertionError.
            for (Object item = heard.poll(10, TimeUnit.SECONDS); item != null; item = heard.poll(10, TimeUnit.SECONDS)) {
                if (type.isInstance(item)) {
                    return item;
                }
            }
            throw new AssertionError("no " + type.getSimpleName());
        }

        /** Seals a text without sending it. */
        byte[] seal(String text) {
            synchronized (session) {
                // Enqueues, then flushes; the first event returned is taken as the sealed binary
                // frame.
                session.enqueue(new Message(text, null));
                List events = session.flush();
                return ((SendBinary) events.get(0)).frame;
            }
        }

        private void carry(List events) {
            // Send and close events go to the socket, and every other event is queued in heard for
            // the test.
            for (Object event : new ArrayList<Object>(events)) {
                if (event instanceof SendText) {
                    send(((SendText) event).text);
                } else if (event instanceof SendBinary) {
                    send(((SendBinary) event).frame);
                } else if (event instanceof CloseSocket) {
                    close(((CloseSocket) event).code.code);
                } else {
                    heard.add(event);
                }
            }
        }

        @Override
        public void onOpen(org.java_websocket.handshake.ServerHandshake handshake) {
            synchronized (session) {
                carry(session.onOpen());
            }
        }

        @Override
        public void onMessage(String message) {
            synchronized (session) {
                carry(session.onText(message));
            }
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            // Copies the remaining bytes out of the buffer before the hold check, so held frames
            // get their own array.
            byte[] frame = new byte[bytes.remaining()];
            bytes.get(frame);
            if (hold) {
                heard.add(frame);
                return;
            }
            synchronized (session) {
                carry(session.onBinary(frame));
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            // Close codes and errors also go into heard, where next passes over them while waiting
            // for another type.
            heard.add(code);
        }

        @Override
        public void onError(Exception ex) {
            heard.add(ex);
        }
    }
}
