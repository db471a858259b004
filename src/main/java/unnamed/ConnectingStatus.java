package unnamed;

/**
 * A connection to the computer is open and the handshake is running.
 */
public final class ConnectingStatus extends Status {
    public final String name;

    public ConnectingStatus(String name) {
        this.name = name;
    }

    @Override
    public String text() {
        return "Connexion \u00e0 " + name + "\u2026";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectingStatus && Intrinsics.areEqual(name, ((ConnectingStatus) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
