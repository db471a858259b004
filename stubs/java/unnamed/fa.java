// Stand-in for OkHttp's Request: the URL and headers frozen from a builder; f() opens a builder copy.
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class fa {
    public final HttpUrl url;
    public final Object i;

    public fa(w2 builder) {
        if (builder.g == null) {
            throw new IllegalStateException("url == null");
        }
        url = (HttpUrl) builder.g;
        i = new x10(builder.headers);
    }

    public w2 f() {
        w2 builder = new w2((byte) 8);
        builder.g = url;
        builder.headers.addAll(((x10) i).pairs);
        return builder;
    }

    /** The same request for the real client. */
    public Request real() {
        Request.Builder builder = new Request.Builder().url(url);
        java.util.List pairs = ((x10) i).pairs;
        for (int index = 0; index < pairs.size(); index += 2) {
            builder.header((String) pairs.get(index), (String) pairs.get(index + 1));
        }
        return builder.build();
    }
}
