// Stand-in for OkHttp's OkHttpClient: the frozen builder settings, handing calls on to a real okhttp3.OkHttpClient.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class mk0 {
    public final w2 a;
    public final List b;
    public final List c;
    public final Object d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u;
    public final int v, w, x, y, z;
    public final long A;
    public final Object B, C, D;
    private static final OkHttpClient BASE = new OkHttpClient();
    private OkHttpClient client;

    public mk0(lk0 builder) {
        a = builder.a;
        D = builder.b;
        b = new ArrayList(builder.c);
        c = new ArrayList(builder.d);
        d = builder.e;
        e = builder.f;
        f = builder.g;
        g = builder.h;
        h = builder.i;
        i = builder.j;
        j = builder.k;
        k = builder.l;
        l = builder.m;
        m = builder.n;
        n = builder.o;
        o = builder.p;
        p = builder.q;
        q = builder.r;
        r = builder.s;
        s = builder.t;
        t = builder.u;
        u = builder.v;
        v = builder.w;
        w = builder.x;
        x = builder.y;
        y = builder.z;
        z = builder.A;
        A = builder.B;
        B = builder.C;
        C = builder.D;
    }

    /** The real client: connect timeout v and ping interval y, over HTTP/1.1 as a WebSocket needs. */
    public synchronized OkHttpClient real() {
        if (client == null) {
            client = BASE.newBuilder()
                    .dispatcher(a.dispatcher())
                    .connectTimeout(v, TimeUnit.MILLISECONDS)
                    .pingInterval(y, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }
}
