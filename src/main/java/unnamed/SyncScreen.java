package unnamed;

/**
 * The screen shown once paired.
 */
public enum SyncScreen {
    HOME,
    RELIABILITY,
    JOURNAL
}
