package unnamed;

/**
 * Connected to the named computer: the home screen shows the active header.
 */
public final class ConnectedDisplay extends StatusDisplay {
    public final String name;

    public ConnectedDisplay(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectedDisplay && name.equals(((ConnectedDisplay) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
