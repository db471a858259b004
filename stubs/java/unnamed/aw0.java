// Stand-in for OkHttp's EventListener.NONE (an event listener that hears nothing) and the protocol-list refusal of its client builder.
package unnamed;

import java.util.List;

public final class aw0 {
    public static void b(List protocols, String message) {
        throw new IllegalArgumentException(message + protocols);
    }
}
