package unnamed;

import java.util.List;

/**
 * Single method taking a receiver, an item list and a long.
 */
public interface te0 {
    ue0 e(ve0 receiver, List items, long value);
}
