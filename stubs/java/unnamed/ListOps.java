// Stand-in for Kotlin's take(n) on a list that may be null.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListOps {
    private ListOps() {}

    public static List limit(List list, int n) {
        if (list == null) {
            return Collections.emptyList();
        }
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }
}
