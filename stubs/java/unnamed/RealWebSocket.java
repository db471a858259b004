// Stand-in for OkHttp's RealWebSocket: g its handshake key, h its upgrade call; the socket itself is a real okhttp3.WebSocket.
package unnamed;

import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class RealWebSocket {
    /** The only protocol a web socket upgrade may use. */
    public static final List ONLY_HTTP1 = Collections.singletonList(Protocol.HTTP_1_1);
    public final String g;
    public us0 h;
    private final fa request;
    private final Listener listener;
    private WebSocket real;
    private boolean failed;
    private boolean closing;

    public RealWebSocket(Object taskRunner, fa request, Listener listener, Random random, int pingIntervalMillis,
            long minimumDeflateSize, int closeTimeoutMillis) {
        this.request = request;
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.g = Base64.getEncoder().encodeToString(nonce);
    }

    /** Fails the socket before any connection: the listener hears the failure once. */
    public static void failWebSocket(RealWebSocket socket, Exception failure, int mask) {
        synchronized (socket) {
            if (socket.failed) {
                return;
            }
            socket.failed = true;
        }
        socket.listener.onFailure(socket, failure, null);
    }

    /** Sends a text (opcode 1) or binary (opcode 2) frame; false once closing or before opening. */
    public boolean send(int opcode, ByteString data) {
        WebSocket socket;
        synchronized (this) {
            socket = closing || failed ? null : real;
        }
        if (socket == null) {
            return false;
        }
        return opcode == 1 ? socket.send(data.utf8()) : socket.send(data);
    }

    /** Starts the closing handshake; a socket not yet open is cancelled as soon as it opens. */
    public boolean close(String reason, int code) {
        WebSocket socket;
        synchronized (this) {
            if (closing) {
                return false;
            }
            closing = true;
            socket = real;
        }
        return socket == null || socket.close(code, reason);
    }

    /** Runs the upgrade through the real client (the dispatched call lands here). */
    void open(OkHttpClient client) {
        WebSocket socket = client.real().newWebSocket(request.real(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (RealWebSocket.this) {
                    real = webSocket;
                }
                listener.onOpen(RealWebSocket.this, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onText(RealWebSocket.this, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                listener.onBinary(RealWebSocket.this, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                listener.onClosing(RealWebSocket.this, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                listener.onClosed(RealWebSocket.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable failure, Response response) {
                listener.onFailure(RealWebSocket.this, failure, response);
            }
        });
        boolean cancel;
        synchronized (this) {
            real = socket;
            cancel = closing;
        }
        if (cancel) {
            socket.cancel();
        }
    }
}
