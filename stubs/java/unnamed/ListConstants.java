// Stand-in for Kotlin's EmptyList, under IconSet's name: the one in Constants.
package unnamed;

import java.util.List;

public final class ListConstants {
    public static final List emptyList = Constants.EMPTY_LIST;

    private ListConstants() {}
}
