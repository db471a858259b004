// Stand-in for Compose's CompositionLocalMap: the composition locals in scope, each value under its key.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ComposeContext {
    public static final ComposeContext EMPTY = new ComposeContext(Collections.emptyMap());

    /** Provided values by CompositionLocal; a key not in the map reads as its default. */
    public final Map values;

    public ComposeContext(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
