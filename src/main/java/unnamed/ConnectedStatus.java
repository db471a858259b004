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
}
