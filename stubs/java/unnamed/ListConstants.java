// Stand-in for Kotlin's EmptyList: the shared empty, read-only list.
package unnamed;

import java.util.List;

public final class ListConstants {
    public static final List emptyList = Constants.EMPTY_LIST;

    private ListConstants() {}
}
