package unnamed;

/**
 * The last clipboard text exchanged with the computer: when, and whether the phone sent it.
 */
public final class Exchange {
    public final long timestamp;
    public final boolean sent;

    public Exchange(long timestamp, boolean sent) {
        this.timestamp = timestamp;
        this.sent = sent;
    }
}
