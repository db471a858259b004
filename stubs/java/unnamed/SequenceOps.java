// Stand-in for Kotlin's Sequence.toList().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static List toList(Iterable sequence) {
        ArrayList list = new ArrayList();
        for (Object element : sequence) {
            list.add(element);
        }
        return list;
    }
}
