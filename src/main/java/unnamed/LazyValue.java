/*
 * Computes its value once, on the first getValue call, then caches it and drops the initializer;
 * toString never triggers that computation.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {

    public Action initializer;

    public Object value;

    @Override
    public final Object getValue() {
        Object v1 = this.value;
        // The initializer runs only while value still holds the LazyMarkers.UNINITIALIZED
        // sentinel.
        if (v1 == LazyMarkers.UNINITIALIZED) {
            Action initializer = this.initializer;
            Object v2 = initializer.invoke();
            this.value = v2;
            // Clearing the initializer releases whatever it captured once the value is cached.
            this.initializer = null;
            v1 = v2;
        }
        return v1;
    }

    @Override
    public final String toString() {
        return this.value != LazyMarkers.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
