// Stand-in for the log transport's small three-value holders: a backend request (url, api key, payload) or, kind 7, a creation context.
package unnamed;

public final class TransportContext {
    /** The request's URL; for kind 7, the application context. */
    public final Object url;
    /** The request's API key or null; for kind 7, the wall clock. */
    public final Object apiKey;
    /** The request's LogBatch; for kind 7, the monotonic clock. */
    public final Object payload;
    public final byte kind;

    public TransportContext(Object url, Object apiKey, Object payload, byte kind) {
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
        this.kind = kind;
    }
}
