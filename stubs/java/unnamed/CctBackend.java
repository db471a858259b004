// Stand-in for the log transport's CctTransportBackend: its data encoder (a holder of an EncoderConfig).
package unnamed;

public final class CctBackend {
    public final KindHolder dataEncoder;

    public CctBackend(KindHolder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }
}
