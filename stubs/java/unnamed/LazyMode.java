// Stand-in for Kotlin's LazyThreadSafetyMode (NONE: no locking).
package unnamed;

public enum LazyMode {
    NONE
}
