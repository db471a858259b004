package unnamed;

/**
 * The service was stopped on request.
 */
public final class StoppedStatus extends Status {
    public static final StoppedStatus INSTANCE = new StoppedStatus();

    private StoppedStatus() {
    }

    @Override
    public String text() {
        return "Synchronisation arr\u00eat\u00e9e";
    }
}
