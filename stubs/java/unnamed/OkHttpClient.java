// Stand-in for OkHttp's OkHttpClient: the frozen builder settings, handing calls on to a real okhttp3.OkHttpClient; and its Builder, the settings a client is built from (a dispatcher, w connect timeout ms, z ping interval ms, s protocols).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;

public final class OkHttpClient {
    public final w2 a;
    public final List b;
    public final List c;
    public final Object d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u;
    public final int v, w, x, y, z;
    public final long A;
    public final Object B, C, D;
    private static final okhttp3.OkHttpClient BASE = new okhttp3.OkHttpClient();
    private okhttp3.OkHttpClient client;

    public OkHttpClient(Builder builder) {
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
    public synchronized okhttp3.OkHttpClient real() {
        if (client == null) {
            client = BASE.newBuilder()
                    .dispatcher(a.dispatcher())
                    .connectTimeout(v, TimeUnit.MILLISECONDS)
                    .pingInterval(y, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }

    public static final class Builder {
        public w2 a = new w2((byte) 0);
        public Object b;
        public final ArrayList c = new ArrayList();
        public final ArrayList d = new ArrayList();
        public Object e = new aw0();
        public Object f, g, h, i, j, k, l, m, n, o, p, q, r;
        public Object s = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);
        public Object t, u, v;
        public int w = 10000;
        public int x = 10000;
        public int y = 10000;
        public int z;
        public int A = 60000;
        public long B = 1024L;
        public Object C;
        public Object D;
    }
}
