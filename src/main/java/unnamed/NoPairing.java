package unnamed;

/**
 * No pairing is stored, so there is nothing to connect to.
 */
public final class NoPairing extends Status {
    public static final NoPairing INSTANCE = new NoPairing();

    private NoPairing() {
    }

    @Override
    public String text() {
        return "Aucun ordinateur associ\u00e9";
    }
}
