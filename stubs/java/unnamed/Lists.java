// Stand-in for Kotlin's listOf(vararg elements).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {}

    /**
     * The array is copied here, while Kotlin's listOf wraps the given array, so later writes to
     * elements do not show in this list.
     */
    public static List listOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
