// Stand-in for kotlinx.coroutines' MutableStateFlow: a value holder whose observers hear each change.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StateStore {
    private final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public StateStore(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Sets the value when expected is null or is the current value; observers hear a real change. */
    public void updateState(Object expected, Object newValue) {
        synchronized (this) {
            Object current = value;
            if (expected != null && !Intrinsics.areEqual(expected, current)) {
                return;
            }
            if (Intrinsics.areEqual(current, newValue)) {
                return;
            }
            value = newValue;
        }
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }
}
