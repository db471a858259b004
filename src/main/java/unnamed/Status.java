package unnamed;

/**
 * The state of the connection to the paired computer, as the service reports it. text() is the
 * line shown in the notification and written to the journal. Two statuses are equal when they are
 * of the same kind and read the same, since text() shows every field a status has.
 */
public abstract class Status {
    public abstract String text();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && text().equals(((Status) other).text());
    }

    @Override
    public int hashCode() {
        return text().hashCode();
    }

    @Override
    public String toString() {
        return text();
    }
}
