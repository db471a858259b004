package unnamed;

/**
 * One journal line: when it was written and its text.
 */
public final class LineEntry {
    public final long timestamp;
    public final String text;

    public LineEntry(long timestamp, String text) {
        this.timestamp = timestamp;
        this.text = text;
    }
}
