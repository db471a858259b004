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
}
