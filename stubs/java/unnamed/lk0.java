// Stand-in for OkHttp's OkHttpClient.Builder: the settings a client is built from (a dispatcher, w connect timeout ms, z ping interval ms, s protocols).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Protocol;

public final class lk0 {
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
