/*
 * Measures a list of items in a scope, given a long value.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope receiver, List items, long value);
}
