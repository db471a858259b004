package unnamed;

/**
 * How many reconnection rounds in a row have failed; the retry delay doubles with each one, and a
 * successful connection sets it back to 0.
 */
public final class Backoff {
    public int attempts;
}
