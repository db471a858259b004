// Stand-in for OkHttp's WebSocketListener: the callbacks of a web socket.
package unnamed;

public interface Listener {
}
