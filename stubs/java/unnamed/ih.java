// Stand-in for Kotlin's MutableCollection.addAll(Iterable), as OkHttp's client builder uses it.
package unnamed;

import java.util.Collection;

public final class ih {
    private ih() {
    }

    public static boolean p(Collection destination, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
