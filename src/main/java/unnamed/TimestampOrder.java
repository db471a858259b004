/*
 * Orders LineEntry values by timestamp, newest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Journal order (kind 10): newest LineEntry first.
 */
public final class TimestampOrder implements Comparator<Object> {
    public final byte kind;

    public TimestampOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped to sort descending. For timestamps 100 and 200, compare
        // returns 1, so the 200 entry comes first.
        return Long.compare(((LineEntry) second).timestamp, ((LineEntry) first).timestamp);
    }
}
