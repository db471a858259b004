// Stand-in for OkHttp's RealCall: the client and request of one call, i its client, k its executed flag, l its creation trace.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class us0 {
    public final OkHttpClient i;
    public final fa request;
    public final AtomicBoolean k = new AtomicBoolean();
    public Object l;

    public us0(OkHttpClient client, fa request) {
        this.i = client;
        this.request = request;
    }
}
