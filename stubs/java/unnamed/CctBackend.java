// Stand-in for the log transport's CctTransportBackend: its data encoder (a holder of an EncoderConfig).
package unnamed;

public final class CctBackend {
    public final ObfuscatedHolder dataEncoder;

    public CctBackend(ObfuscatedHolder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }
}
