// Stand-in for the savers whose restore functions ValueDecoder calls for nested values.
package unnamed;

/** Each restore function is a ValueDecoder of the kind that rebuilds that value. */
public final class Decoders {
    /** Link style slots are stored as they are (kind 9 returns its input). */
    public static final Decoder cornerRadiusDecoder = new Decoder(new ValueDecoder((byte) 9));
    /** Setting lists are stored as they are. */
    public static final Decoder floatListDecoder = new Decoder(new ValueDecoder((byte) 9));
    public static final Decoder mathDecoder = new Decoder(new ValueDecoder((byte) 26));
    public static final Decoder vec2Decoder = new Decoder(new ValueDecoder((byte) 28));
    public static final Decoder roundedCornersDecoder = new Decoder(new ValueDecoder((byte) 10));
    /** List items are stored as they are. */
    public static final Decoder itemDecoder = new Decoder(new ValueDecoder((byte) 9));
    /** Nodes are stored as they are. */
    public static final Decoder nodeDecoder = new Decoder(new ValueDecoder((byte) 9));
    public static final Decoder sizeDecoder = new Decoder(new ValueDecoder((byte) 27));

    private Decoders() {}

    /** A saver, known here by its restore function. */
    public static final class Decoder {
        public final ValueCallback callback;

        Decoder(ValueCallback callback) {
            this.callback = callback;
        }
    }
}
