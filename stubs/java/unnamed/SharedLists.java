// Stand-in for Kotlin's EmptyList singleton.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SharedLists {
    public static final List DEFAULT = Collections.emptyList();

    private SharedLists() {}
}
