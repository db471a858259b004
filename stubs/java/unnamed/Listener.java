// Stand-in for OkHttp's WebSocketListener: the callbacks of a web socket, each a no-op unless overridden.
package unnamed;

import okio.ByteString;

public interface Listener {
    default void onOpen(RealWebSocket socket, Object response) {
    }

    default void onText(RealWebSocket socket, String text) {
    }

    default void onBinary(RealWebSocket socket, ByteString bytes) {
    }

    default void onClosing(RealWebSocket socket, int code, String reason) {
    }

    default void onClosed(RealWebSocket socket, int code, String reason) {
    }

    default void onFailure(RealWebSocket socket, Throwable failure, Object response) {
    }
}
