/*
 * Drives the main activity under Robolectric and reads the rendered texts and icons through
 * ScreenHost to check what the sync screen shows. Tests push values into the service's static
 * flows (status, journal, last exchange) and idle the looper so the screen recomposes before each
 * assertion. Those flows outlive any one activity, so the after-hook destroys the activity and
 * puts the three flows back to their start values, and one test cannot leak into the next.
 * Coverage spans the home card for each status, the relative-age line of the last exchange, and
 * navigation to the journal and settings screens, including after recreation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.telbevex.MainActivity;
import app.telbevex.SyncService;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncScreenContentTest {
    private MainActivity activity;
    private ScreenHost host;

    /**
     * Kept so that the after-hook can tear the activity down and the last test can recreate it.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    /**
     * setup runs the activity through its creation and resume steps before the host is attached to
     * whatever content it ends up showing.
     */
    private void show() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        host = hosted(activity);
    }

    /** The activity's screen: MainActivity's own composition when it shows one, else SyncScreenContent hosted here. */
    private static ScreenHost hosted(MainActivity activity) {
        boolean shown = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0;
        return shown ? new ScreenHost(activity) : new ScreenHost(activity, new SyncScreenContent(activity, (byte) 0));
    }

    /**
     * Publishes a status the way the service does, then idles so that the screen has recomposed
     * before the caller reads its texts.
     */
    private void status(Status status) {
        SyncService.statusFlow.updateState(null, status);
        ScreenHost.idle();
    }

    /**
     * The pairing has to be both saved to storage and pushed into the activity's current pairing
     * value; the idle lets the screen leave the pairing prompt.
     */
    private void pair() {
        PairingInfo info = new PairingInfo(new byte[32], "PC-Bureau", List.of("192.168.1.20"), 47420);
        activity.storage.savePairing(info);
        activity.pairing.setValue(info);
        ScreenHost.idle();
    }

    @After
    public void reset() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        SyncService.statusFlow.updateState(null, Initial.INSTANCE);
        SyncService.journalFlow.updateState(null, new ArrayList<>());
        SyncService.addressFlow.updateState(null, null);
    }

    @Test
    public void unpairedShowsPairingThenEachStatusShowsItsHomeCard() {
        show();
        assertTrue(host.texts().contains("Relie ton ordinateur"));
        pair();
        status(new ConnectedStatus("PC-Bureau"));
        assertTrue(host.texts().toString(), host.texts().contains("SYNCHRONISATION ACTIVE"));
        // Some cards put a zero-width space after the hyphen of the computer name, while the
        // connecting card below does not, so the expected strings differ.
        assertTrue(host.texts().contains("Connecté à PC-\u200bBureau"));
        // The expected line uses today's date because the pairing was saved during this test,
        // followed by the first stored address.
        String paired = "Associé le " + SyncFormat.formatDate(System.currentTimeMillis(), ZoneId.systemDefault()) + " · 192.168.1.20";
        assertTrue(host.texts().toString(), host.texts().contains(paired));
        status(new ConnectingStatus("PC-Bureau"));
        assertTrue(host.texts().contains("Connexion à PC-Bureau…"));
        status(new Discovering("PC-Bureau"));
        assertTrue(host.texts().contains("Recherche de PC-\u200bBureau…"));
        assertTrue(host.texts().contains("Sur le même Wi-Fi que l'ordinateur ?"));
        status(new Retrying(8, "PC-Bureau"));
        assertTrue(host.texts().contains("PC-\u200bBureau injoignable"));
        assertTrue(host.texts().contains("Nouvel essai dans 8 s"));
        assertTrue(host.texts().contains("Reconnecter maintenant"));
        // A rejected computer offers pairing again and drops the reconnect button that the
        // retrying card showed.
        status(new RejectedStatus("PC-Bureau"));
        assertTrue(host.texts().contains("PC-\u200bBureau a refusé la connexion"));
        assertTrue(host.texts().contains("Associer à nouveau"));
        assertFalse(host.texts().contains("Reconnecter maintenant"));
        status(StoppedStatus.INSTANCE);
        assertTrue(host.texts().contains("Synchronisation arrêtée"));
        assertTrue(host.texts().contains("Relance-la pour rejoindre PC-Bureau."));
        // Initial shows the same stopped card as StoppedStatus.
        status(Initial.INSTANCE);
        assertTrue(host.texts().contains("Synchronisation arrêtée"));
    }

    @Test
    public void theExchangeLineCountsUnitsDownwardAndClampsTheFuture() {
        show();
        pair();
        status(new ConnectedStatus("PC-Bureau"));
        // One tick of the remembered clock, then the ages are measured from it (half a second of slack).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = System.currentTimeMillis();
        // Ages in ms run 4.5 s, 45.5 s, 125.5 s, 2 h 0.5 s and 25 h 0.5 s. The lines expect just
        // now, 45 s, 2 min, 2 h and 1 day, so each age counts down to whole units. The last age is
        // 60 s in the future and is clamped to just now.
        long[] ago = {4_500L, 45_500L, 125_500L, 7_200_500L, 90_000_500L, -60_000L};
        String[] shown = {"Texte envoyé à l'ordinateur · à l'instant", "Texte reçu de l'ordinateur · il y a 45 s",
                "Texte envoyé à l'ordinateur · il y a 2 min", "Texte envoyé à l'ordinateur · il y a 2 h", "Texte envoyé à l'ordinateur · il y a 1 j",
                "Texte envoyé à l'ordinateur · à l'instant"};
        for (int i = 0; i < ago.length; i++) {
            // Only the second exchange (i == 1) is a received one; every other one is sent, and
            // this picks the wording of the line.
            SyncService.addressFlow.updateState(null, new Exchange(now - ago[i], i != 1));
            ScreenHost.idle();
            assertTrue(host.texts().toString(), host.texts().contains(shown[i]));
        }
        // The last exchange pushed was sent, so the sent icon is shown.
        assertTrue(host.icons().contains("sent"));
    }

    @Test
    public void screensOpenFromHomeAndTheJournalGroupsEntriesByDay() {
        show();
        pair();
        status(StoppedStatus.INSTANCE);
        long now = System.currentTimeMillis();
        ZoneId zone = ZoneId.systemDefault();
        // Days are subtracted in the system zone, so the entries land on yesterday and on three
        // days ago by calendar date.
        long threeDaysAgo = Instant.ofEpochMilli(now).atZone(zone).minusDays(3).toInstant().toEpochMilli();
        long yesterday = Instant.ofEpochMilli(now).atZone(zone).minusDays(1).toInstant().toEpochMilli();
        // The entries are given out of date order, and the journal still has to group them as
        // today, yesterday, then the older date.
        SyncService.journalFlow.updateState(null, List.of(new LineEntry(threeDaysAgo, "PC-Bureau injoignable"),
                new LineEntry(now, "Connecté à PC-Bureau"), new LineEntry(yesterday, "Recherche de PC-Bureau…")));
        ScreenHost.idle();
        host.tap("Journal de connexion");
        List<String> texts = host.texts();
        // A day older than yesterday is headed by its formatted date in upper case, using French
        // casing.
        String older = SyncFormat.formatDate(threeDaysAgo, zone).toUpperCase(java.util.Locale.FRANCE);
        assertTrue(texts.toString(), texts.indexOf("AUJOURD'HUI") < texts.indexOf("HIER"));
        assertTrue(texts.indexOf("HIER") < texts.indexOf(older));
        assertTrue(texts.indexOf("Connecté à PC-Bureau") < texts.indexOf("HIER"));
        // When the activity hosts its own composition, back is handled by its composer: the first
        // press closes the journal and the second has nothing left to close. Otherwise the
        // on-screen back icon is tapped.
        if (host.composer != null) {
            assertTrue(host.composer.onBackPressed());
            ScreenHost.idle();
            assertFalse(host.composer.onBackPressed());
        } else {
            host.tapIcon("Retour");
        }
        host.tap("Garder la connexion");
        assertTrue(host.texts().contains("Android coupe les applications en arrière-plan. Ces réglages gardent Rohy joignable."));
        host.tapIcon("Retour");
        assertTrue(host.texts().contains("Synchronisation arrêtée"));
        // The journal is reopened before recreation, so the check after it shows that the open
        // screen survives the activity being rebuilt.
        host.tap("Journal de connexion");
        controller.recreate();
        ScreenHost.idle();
        // Recreation makes a new activity instance, so the host has to be rebuilt for it.
        host = hosted(controller.get());
        assertTrue(host.texts().toString(), host.texts().contains("AUJOURD'HUI"));
        // The format is the day, the French month name and the year, for example 3 March 2026 in
        // UTC.
        assertEquals("3 mars 2026", SyncFormat.formatDate(Instant.parse("2026-03-03T10:00:00Z").toEpochMilli(), ZoneId.of("UTC")));
    }
}
