package unnamed;

/**
 * The journal writes a status only when its key changes: the key is the kind of status, so a new
 * retry delay or the same status again is not a new journal line.
 */
public final class StatusKeys {
    private StatusKeys() {
    }

    public static Object keyOf(Status status) {
        return status.getClass();
    }
}
