package unnamed;

/**
 * Looking for the computer on the local network.
 */
public final class Discovering extends Status {
    public final String name;

    public Discovering(String name) {
        this.name = name;
    }

    @Override
    public String text() {
        return "Recherche de " + name + "\u2026";
    }
}
