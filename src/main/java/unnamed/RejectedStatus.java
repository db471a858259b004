package unnamed;

/**
 * The computer no longer knows this phone and refused it.
 */
public final class RejectedStatus extends Status {
    public final String name;

    public RejectedStatus(String name) {
        this.name = name;
    }

    @Override
    public String text() {
        return name + " a refus\u00e9 la connexion";
    }
}
