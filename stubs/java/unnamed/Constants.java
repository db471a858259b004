// Stand-in for Kotlin's EmptyList: the shared empty read-only list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Constants {
    public static final List EMPTY_LIST = Collections.emptyList();

    private Constants() {
    }
}
