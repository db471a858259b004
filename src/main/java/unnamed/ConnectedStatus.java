package unnamed;

/**
 * The handshake succeeded: texts are exchanged with the computer.
 */
public final class ConnectedStatus extends Status {
    public final String name;

    public ConnectedStatus(String name) {
        this.name = name;
    }

    @Override
    public String text() {
        return "Connect\u00e9 \u00e0 " + name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectedStatus && Intrinsics.areEqual(name, ((ConnectedStatus) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
