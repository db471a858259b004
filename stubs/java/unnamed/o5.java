// Stand-in for OkHttp's StatusLine: the protocol, code and message of an HTTP response's first line.
package unnamed;

public final class o5 {
    public final xr0 protocol;
    public final int code;
    public final String message;

    public o5(xr0 protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
