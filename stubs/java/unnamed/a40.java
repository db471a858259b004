// Stand-in for OkHttp's HttpUrl.Builder: c parses an http(s) URL (IllegalArgumentException when invalid), a builds it.
package unnamed;

import okhttp3.HttpUrl;

public final class a40 {
    private HttpUrl url;

    public a40 c(HttpUrl base, String input) {
        url = base != null ? base.resolve(input) : HttpUrl.get(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public HttpUrl a() {
        return url;
    }
}
