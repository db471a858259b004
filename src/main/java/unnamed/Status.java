package unnamed;

/**
 * The state of the connection to the paired computer, as the service reports it. text() is the
 * line shown in the notification and written to the journal.
 */
public abstract class Status {
    public abstract String text();

    @Override
    public String toString() {
        return text();
    }
}
