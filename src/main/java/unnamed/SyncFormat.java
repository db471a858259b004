package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Texts and counts the screens derive from the model.
 */
public final class SyncFormat {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.FRANCE);

    private SyncFormat() {}

    /** The day of millis in zone, in French, for example "12 mars 2026". */
    public static String formatDate(long millis, ZoneId zone) {
        return DATE.format(Instant.ofEpochMilli(millis).atZone(zone));
    }

    /** Counts the StatusItems of checks to fix and to verify. */
    public static CheckSummary summarize(List checks) {
        int toFix = 0;
        int toVerify = 0;
        for (Object check : checks) {
            StatusLevel level = ((StatusItem) check).status;
            if (level == StatusLevel.TO_FIX) {
                toFix++;
            } else if (level == StatusLevel.TO_VERIFY) {
                toVerify++;
            }
        }
        return new CheckSummary(toFix, toVerify);
    }
}
