package unnamed;

/**
 * What the session asks its socket to do after each step, handled in order by
 * WebSocketClient.dispatchEvents.
 */
public abstract class SessionEvent {
}
