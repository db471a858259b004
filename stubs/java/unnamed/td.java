// Stand-in for Okio's ByteString: an immutable run of bytes (i is the empty one).
package unnamed;

import java.nio.charset.StandardCharsets;

public final class td {
    public static final td i = new td(new byte[0]);
    private final byte[] data;

    public td(byte[] data) {
        this.data = data;
    }

    public byte[] bytes() {
        return data.clone();
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
