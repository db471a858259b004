package unnamed;

/**
 * Before the service has run any command.
 */
public final class Initial extends Status {
    public static final Initial INSTANCE = new Initial();

    private Initial() {
    }

    @Override
    public String text() {
        return "En attente";
    }
}
