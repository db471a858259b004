// Stand-in for OkHttp's WebSocketListener: the callbacks of a web socket, each a no-op unless overridden.
package unnamed;

import okio.ByteString;

public interface Listener {
    default void onOpen(ct0 socket, Object response) {
    }

    default void onText(ct0 socket, String text) {
    }

    default void onBinary(ct0 socket, ByteString bytes) {
    }

    default void onClosing(ct0 socket, int code, String reason) {
    }

    default void onClosed(ct0 socket, int code, String reason) {
    }

    default void onFailure(ct0 socket, Throwable failure, Object response) {
    }
}
