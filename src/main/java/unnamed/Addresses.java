package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The address found by discovery, as the one-element list tried before the stored ones.
 */
public final class Addresses {
    private Addresses() {
    }

    public static List of(String address) {
        return Collections.singletonList(address);
    }
}
