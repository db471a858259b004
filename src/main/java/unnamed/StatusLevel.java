package unnamed;

/**
 * State of one reliability check: OK, TO_FIX (shown with "Corriger") or TO_VERIFY (shown with
 * "Ouvrir"). ConnectionScreens and SyncFormat.summarize read the ordinals.
 */
public enum StatusLevel {
    OK,
    TO_FIX,
    TO_VERIFY
}
