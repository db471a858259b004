// Stand-in for OkHttp's Platform: a() gives the trace kept with a call to tell where it was made.
package unnamed;

public class s2 {
    public Object a() {
        return new Throwable("response.body().close()");
    }
}
