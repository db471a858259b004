package unnamed;

/** Send a binary frame. */
public final class jg extends lg {
    public final byte[] a;

    public jg(byte[] frame) {
        this.a = frame;
    }
}
