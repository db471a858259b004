// Stand-in for Okio's ByteString: an immutable run of bytes (i is the empty one).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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

    @Override
    public boolean equals(Object other) {
        return other instanceof td && Arrays.equals(data, ((td) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
