// Stand-in for the library registry of what a scope closes and disposes when it ends.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ResourceRegistry {
    public final ArrayList disposables = new ArrayList();
    public final CopyOnWriteArrayList closeables = new CopyOnWriteArrayList();
}
