// Stand-in for Compose's MutableState: a value whose readers' restart scopes recompose when it changes.
package unnamed;

import java.util.LinkedHashSet;

public class StateHolder {
    private Object value;
    private final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

    public StateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        recordRead(readers);
        return value;
    }

    public void setValue(Object newValue) {
        if (Intrinsics.areEqual(value, newValue)) {
            return;
        }
        value = newValue;
        notifyReaders(readers);
    }

    static void recordRead(LinkedHashSet<RestartScope> readers) {
        Composer composer = Composer.active;
        RestartScope scope = composer != null ? composer.currentScope() : null;
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
    }

    /** Invalidates the scopes that read the state (from any thread; the recomposition runs on the main looper). */
    static void notifyReaders(LinkedHashSet<RestartScope> readers) {
        RestartScope[] scopes;
        synchronized (readers) {
            scopes = readers.toArray(new RestartScope[0]);
            readers.clear();
        }
        for (RestartScope scope : scopes) {
            scope.invalidate();
        }
    }
}
