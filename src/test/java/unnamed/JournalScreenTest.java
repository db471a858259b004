/*
 * Renders the connection journal screen, ConnectionScreens.TimeList, inside a ScreenHost. It
 * checks the day headers, the entry times and messages, each row's colored marker, the back icon
 * and the empty state. show builds the host from JournalGroup lists and a back callback that
 * records "back". marker finds a row through its message text and reads the background color of
 * the row's middle child. It maps that color to a status word by comparing it with the light
 * theme's colors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JournalScreenTest {
    /**
     * Kept in a field so that marker can look up rows in the screen the current test is showing.
     */
    private ScreenHost host;

    private ScreenHost show(ArrayList groups, List<String> ran) {
        return new ScreenHost((composer, changed) -> {
            ConnectionScreens.TimeList(groups, () -> ran.add("back"), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** The marker of the row showing text: the view between its time and its message. */
    private String marker(String text) {
        ViewGroup row = (ViewGroup) host.text(text).getParent();
        // Index 1 relies on the row order being time, marker, message.
        View marker = row.getChildAt(1);
        AppColors colors = AppTheme.LIGHT;
        GradientDrawable drawable = (GradientDrawable) marker.getBackground();
        // A drawable without a color list counts as 0. That matches none of the theme colors, so
        // it reads as SEARCHING.
        int color = drawable.getColor() != null ? drawable.getColor().getDefaultColor() : 0;
        if (color == UiNode.argb(colors.success)) {
            return "CONNECTED";
        }
        if (color == UiNode.argb(colors.infoColor)) {
            return "INFO";
        }
        // Any color other than success, info or accent reads as SEARCHING.
        return color == UiNode.argb(colors.accent) ? "PROBLEM" : "SEARCHING";
    }

    @Test
    public void dayGroupsShowOneRowPerEntryWithItsTimeAndMarker() {
        TimeZone zone = TimeZone.getDefault();
        // Times are formatted while composing, in the default zone. In UTC, 1_700_000_000_000 ms
        // falls at 22:13:20, shown as "22:13", and the entry 60 s later shows "22:14".
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        List<String> ran = new ArrayList<>();
        ArrayList groups = new ArrayList();
        groups.add(new JournalGroup("Aujourd'hui", List.of(new LineEntry(1_700_000_000_000L, "Connecté à PC, échec ignoré"),
                new LineEntry(1_700_000_060_000L, "Recherche de PC…"))));
        groups.add(new JournalGroup("Hier", List.of(new LineEntry(1_699_913_600_000L, "Échec de connexion, nouvel essai dans 5 s"),
                new LineEntry(1_699_913_660_000L, "PC injoignable"), new LineEntry(1_699_913_720_000L, "Synchronisation démarrée"))));
        host = show(groups, ran);
        // The zone is restored right after show. The texts read afterwards were already formatted
        // in UTC.
        TimeZone.setDefault(zone);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Journal de connexion"));
        // Day group titles are shown upper-cased.
        assertTrue(texts.contains("AUJOURD'HUI"));
        assertTrue(texts.contains("HIER"));
        assertTrue(texts.contains("22:13"));
        assertTrue(texts.contains("22:14"));
        // Each time text comes directly before its message in text order.
        assertEquals(texts.indexOf("22:13") + 1, texts.indexOf("Connecté à PC, échec ignoré"));
        // LineEntry carries only a time and a message, so the marker must come from the message
        // text. A connected message stays CONNECTED even though it also names a failure.
        assertEquals("CONNECTED", marker("Connecté à PC, échec ignoré"));
        assertEquals("SEARCHING", marker("Recherche de PC…"));
        // A failure that announces a retry counts as searching, not as a problem.
        assertEquals("SEARCHING", marker("Échec de connexion, nouvel essai dans 5 s"));
        assertEquals("PROBLEM", marker("PC injoignable"));
        assertEquals("INFO", marker("Synchronisation démarrée"));
        // The back icon is found by its description "Retour". Tapping it runs the callback exactly
        // once.
        host.tapIcon("Retour");
        assertEquals(List.of("back"), ran);
    }

    @Test
    public void anEmptyJournalSaysSo() {
        // An empty group list shows a placeholder line instead of rows.
        host = show(new ArrayList(), new ArrayList<>());
        assertTrue(host.texts().contains("Aucun événement pour l'instant."));
    }
}
