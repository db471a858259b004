// Stand-in for Kotlin's listOfNotNull(vararg elements).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class eh {
    private eh() {}

    public static List j(Object[] elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
