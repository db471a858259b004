/*
 * Describes the connecting state for one computer; two values are equal only when they hold equal
 * names.
 */
package unnamed;

/**
 * Connecting to the named computer.
 */
public final class ConnectingDisplay extends StatusDisplay {
    public final String name;

    public ConnectingDisplay(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectingDisplay && name.equals(((ConnectingDisplay) other).name);
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes, matching equals; a null name makes both methods throw.
        return name.hashCode() + 1;
    }
}
