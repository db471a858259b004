// Stand-in for OkHttp's Request.Builder (kind 8: g the URL, r sets a header) and, merged under the same name, its Dispatcher (t runs an async call).
package unnamed;

import java.util.ArrayList;

import okhttp3.Dispatcher;

public final class w2 {
    public final byte kind;
    public Object g;
    public final ArrayList headers = new ArrayList();
    private Dispatcher dispatcher;

    public w2(byte kind) {
        this.kind = kind;
    }

    /** Sets a header, replacing any value of the same name (names compare ignoring case). */
    public w2 r(String name, String value) {
        for (int index = 0; index < headers.size(); index += 2) {
            if (name.equalsIgnoreCase((String) headers.get(index))) {
                headers.remove(index);
                headers.remove(index);
                index -= 2;
            }
        }
        headers.add(name);
        headers.add(value);
        return this;
    }

    public synchronized Dispatcher dispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher();
        }
        return dispatcher;
    }

    /** Enqueues an async call on the dispatcher's executor; mask bit 2 defaults the third argument. */
    public static void t(w2 target, Runnable call, Object unused, int mask) {
        target.dispatcher().executorService().execute(call);
    }
}
