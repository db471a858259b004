/*
 * Runs WebSocketClient end to end against a Java-WebSocket server on a loopback port the system
 * picks. The server queues, in arrival order, the handshake path, text frames and binary frames
 * for the test thread to poll with timeouts. Each test builds a SyncService with Robolectric and
 * wires a hand-built client to it with client(). The tests check the path and hello sent on open,
 * frames in both directions, that a server close is counted once, and that a refused connect leads
 * to a retry.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.telbevex.SyncService;

/** WebSocketClient over OkHttp against a plain WebSocket server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketClientTest {
    /**
     * Filled on the server's threads and read by the test thread. The handshake path and text
     * frames arrive as String, binary frames as byte[].
     */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();
    private final CountDownLatch started = new CountDownLatch(1);
    /**
     * Volatile because onOpen sets it on a server thread while the test thread uses it to send
     * frames and to close.
     */
    private volatile WebSocket peer;
    /**
     * Port 0 makes the system choose a free port; the tests read the real one from getPort after
     * start.
     */
    private final WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            received.add(handshake.getResourceDescriptor());
            peer = conn;
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            received.add(message);
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer message) {
            // Copies exactly the remaining bytes, so assertArrayEquals compares only the frame's
            // content.
            byte[] bytes = new byte[message.remaining()];
            message.get(bytes);
            received.add(bytes);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            // The tests wait on this latch before connecting, so the client never dials a port
            // that is not yet listening.
            started.countDown();
        }
    };

    @After
    public void stopServer() throws Exception {
        server.stop(1000);
    }

    @Test
    public void framesGoBothWaysAndTheCloseIsReportedOnce() throws Exception {
        server.start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        WebSocketClient client = client(service, server.getPort());
        client.connect("127.0.0.1", server.getPort());

        // The first entry, from onOpen, is the resource path the client asked for.
        assertEquals("/rohy", received.poll(10, TimeUnit.SECONDS));
        // The session's hello is the first text frame.
        assertTrue(((String) received.poll(10, TimeUnit.SECONDS)).startsWith("hello rohy1 "));
        // The two events go out on the client's own socket, and the asserts expect the text before
        // the binary frame.
        client.dispatchEvents(client.socket, () -> Arrays.asList(new SendText("texte"), new SendBinary(new byte[] {1, 2, 3})));
        assertEquals("texte", received.poll(10, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) received.poll(10, TimeUnit.SECONDS));

        // Frames from the server reach the session, which refuses them before a handshake.
        peer.send("pas un accueil");
        peer.send(new byte[] {4, 5, 6});
        // The session refuses these frames because no handshake has taken place, so the test can
        // only see the result through the Rohy log tag and waits until both lines appear.
        SessionTest.await(() -> ShadowLog.getLogsForTag("Rohy").stream().anyMatch(log -> log.msg.equals("frame refused"))
                && ShadowLog.getLogsForTag("Rohy").stream().anyMatch(log -> log.msg.equals("unexpected text from the computer")));

        // The server closes: onClosing and onClosed both report, the service hears it once.
        peer.close(4000, "fin");
        // The server's close is expected to reach the service as exactly one backoff attempt.
        SessionTest.await(() -> service.backoff.attempts == 1);
        // A second close from the client, a short sleep and an empty task run on the scheduler
        // give any duplicate close report time to reach the service before attempts is checked
        // again.
        client.close(1000, "encore");
        Thread.sleep(300);
        service.scheduler.submit(() -> { }).get();
        assertEquals(1, service.backoff.attempts);
        // The status carries attempt 1 and the pairing name PC given in client().
        assertEquals(new Retrying(1, "PC"), SyncService.statusState.getValue());
        // Cancels the scheduled retry so it does not run after the test ends.
        service.retryTask.cancel(false);
    }

    @Test
    public void anOpenAfterTheServiceIsDestroyedStillSendsTheHello() throws Exception {
        server.start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // The service is destroyed before connecting, and awaitTermination confirms its scheduler
        // has stopped; the hello must still be sent.
        SyncService service = Robolectric.buildService(SyncService.class).create().destroy().get();
        assertTrue(service.scheduler.awaitTermination(10, TimeUnit.SECONDS));
        client(service, server.getPort()).connect("127.0.0.1", server.getPort());

        assertEquals("/rohy", received.poll(10, TimeUnit.SECONDS));
        assertTrue(((String) received.poll(10, TimeUnit.SECONDS)).startsWith("hello rohy1 "));
    }

    @Test
    public void aRefusedConnectionIsReportedThroughClose() throws Exception {
        int port;
        // Binds and immediately closes a server socket to get a port where nothing listens, so the
        // connect is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        WebSocketClient client = client(service, port);
        client.connect("127.0.0.1", port);
        // The refusal reaches the service through the close path, which sets retryTask.
        SessionTest.await(() -> service.retryTask != null);
        service.retryTask.cancel(false);
        assertEquals(new Retrying(1, "PC"), SyncService.statusState.getValue());
    }

    /**
     * Fills a session and connection parameters by hand, with one loopback address and the given
     * port, and registers the client as the service's connection.
     */
    private static WebSocketClient client(SyncService service, int port) {
        List addresses = Collections.singletonList("127.0.0.1");
        Session session = new Session();
        session.identity = new Identity(new byte[32]);
        session.peerKey = new byte[32];
        session.pairingKey = new byte[32];
        session.nonce = new byte[16];
        session.config = DefaultConfig.INSTANCE;
        session.outbox = new LinkedQueue();
        ConnectionParams params = new ConnectionParams();
        params.service = service;
        params.generation = service.retryCount;
        params.pairing = new PairingInfo(new byte[32], "PC", addresses, port);
        params.addresses = addresses;
        params.index = 0;
        WebSocketClient client = new WebSocketClient(session, params);
        service.connection = client;
        return client;
    }
}
