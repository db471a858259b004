// Stand-in for Okio's ByteString factories: p encodes a String as UTF-8, q copies bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class of0 {
    private of0() {
    }

    public static td p(String text) {
        return new td(text.getBytes(StandardCharsets.UTF_8));
    }

    public static td q(byte[] bytes) {
        return new td(bytes.clone());
    }
}
