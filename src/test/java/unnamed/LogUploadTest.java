/*
 * Runs a local HTTP server and sends log batches through CctBackend. It checks the request the
 * backend builds and how the response is read. The server handler keeps the last exchange and its
 * gunzipped body, then answers from the answer array that each test sets before sending. send sets
 * up a JSON encoder config that knows only LogBatch, with a fallback that throws for any other
 * type. The result is a BackendResponse holding the status code, a redirect URL and the delay
 * before the next request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    private HttpServer server;
    /**
     * These are volatile because the handler writes them on a server thread, while the test thread
     * reads them after send returns.
     */
    private volatile HttpExchange received;
    private volatile String receivedBody;
    /** Answers each request: status, extra header name and value (or nulls), body (or null), gzip. */
    private volatile Object[] answer;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port; url() reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = exchange;
            // The body is always gunzipped, so every request sent here must be gzip-compressed.
            receivedBody = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(),
                    StandardCharsets.UTF_8);
            if (answer[1] != null) {
                exchange.getResponseHeaders().set((String) answer[1], (String) answer[2]);
            }
            byte[] body = answer[3] == null ? null : ((String) answer[3]).getBytes(StandardCharsets.UTF_8);
            // The body is compressed only when there is one and answer[4] is true. The
            // Content-Encoding header tells the client to gunzip it.
            if (body != null && (Boolean) answer[4]) {
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (OutputStream gzip = new GZIPOutputStream(zipped)) {
                    gzip.write(body);
                }
                body = zipped.toByteArray();
            }
            // A length of -1 tells HttpServer there is no response body; otherwise the exact byte
            // count is sent.
            exchange.sendResponseHeaders((Integer) answer[0], body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private BackendResponse send(URL url, Object payload) throws IOException {
        Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
        // A LogBatch is encoded as an object with the single field "logRequest", holding its
        // request list.
        objectEncoders.put(LogBatch.class, (value, context) -> context.add("logRequest", ((LogBatch) value).logRequests));
        // Any type without an encoder makes encoding fail. The 400 test relies on this.
        ObjectEncoder fallback = (value, context) -> {
            throw new PayloadEncodingException("Couldn't find encoder for type " + value.getClass());
        };
        EncoderConfig config = new EncoderConfig(objectEncoders, Collections.emptyMap(), fallback, true);
        CctBackend backend = new CctBackend(new KindHolder(config, (byte) 1));
        return new KindHolder(backend, (byte) 1).sendRequest(
                new TransportContext(url, "key-1", payload, (byte) 0));
    }

    private URL url() throws IOException {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
    }

    private LogBatch batch() {
        Map<String, Object> request = new LinkedHashMap<>();
        // The quotes in this value check that they are escaped as \" in the JSON.
        request.put("source", "rohy \"1\"");
        // The expected body has no "skipped" field, so a null map value is left out.
        request.put("skipped", null);
        request.put("events", Arrays.asList(1, true));
        return new LogBatch(Collections.singletonList(request));
    }

    @Test
    public void postsTheGzipJsonBatchAndReadsTheNextRequestDelay() throws IOException {
        // The delay comes as the string "1234", next to an unknown field "other", in a gzipped
        // reply.
        answer = new Object[] {200, null, null, "{\"other\":[1],\"nextRequestWaitMillis\":\"1234\"}", true};
        BackendResponse response = send(url(), batch());
        assertEquals(200, response.code);
        assertNull(response.redirectUrl);
        // The string delay is read as the number 1234.
        assertEquals(1234L, response.nextRequestMillis);
        assertEquals("POST", received.getRequestMethod());
        assertEquals("gzip", received.getRequestHeaders().getFirst("Content-Encoding"));
        assertEquals("application/json", received.getRequestHeaders().getFirst("Content-Type"));
        assertEquals("gzip", received.getRequestHeaders().getFirst("Accept-Encoding"));
        assertEquals("key-1", received.getRequestHeaders().getFirst("X-Goog-Api-Key"));
        // The insertion order of the LinkedHashMap is kept, the escaped quotes appear, and the
        // null entry is missing.
        assertEquals("{\"logRequest\":[{\"source\":\"rohy \\\"1\\\"\",\"events\":[1,true]}]}", receivedBody);

        // A plain numeric delay in an uncompressed reply is read too.
        answer = new Object[] {200, null, null, "{\"nextRequestWaitMillis\":55}", false};
        assertEquals(55L, send(url(), batch()).nextRequestMillis);
    }

    @Test
    public void redirectsGiveTheirLocationAndOtherCodesNoDelay() throws IOException {
        // Each of 301, 302 and 307 turns the Location header into redirectUrl.
        for (int code : new int[] {301, 302, 307}) {
            answer = new Object[] {code, "Location", "http://127.0.0.1:9/moved", null, false};
            BackendResponse response = send(url(), batch());
            assertEquals(code, response.code);
            assertEquals(new URL("http://127.0.0.1:9/moved"), response.redirectUrl);
        }
        // A 503 gives no redirect and a delay of 0, even though its body names a delay of 9.
        answer = new Object[] {503, null, null, "{\"nextRequestWaitMillis\":9}", false};
        BackendResponse unavailable = send(url(), batch());
        assertEquals(503, unavailable.code);
        assertNull(unavailable.redirectUrl);
        assertEquals(0L, unavailable.nextRequestMillis);
    }

    @Test
    public void encodingFailureGives400AndRefusedConnection500() throws IOException {
        answer = new Object[] {200, null, null, "{\"nextRequestWaitMillis\":1}", false};
        // A bare Object inside the batch has no encoder, so the fallback throws and the response
        // code is 400.
        assertEquals(400, send(url(), new LogBatch(Collections.singletonList(new Object()))).code);
        int closedPort;
        // Binding and then closing a socket yields a port with nothing listening. The connection
        // is refused there, and sendRequest reports 500.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, send(new URL("http://127.0.0.1:" + closedPort + "/log"), batch()).code);
    }
}
