/*
 * Robolectric tests that drive MainActivity through the Phone helper, which taps by label and
 * reads the screen's text. They check what each screen leads to: the pairing saved in KindHolder,
 * the SyncService intents started, the settings screens opened and the toast shown. Every activity
 * goes through launch() or the launched list, so closeAndReset can destroy it after the test.
 * Because SyncService.statusFlow and the scanner stub's next code are static, they are reset there
 * too, so one test's status or code never reaches the next.
 */
package app.telbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import rohy.phone.Phone;
import rohy.stubs.AndroidKeyStoreProvider;
import unnamed.ConnectedStatus;
import unnamed.Initial;
import unnamed.KindHolder;
import unnamed.PairingInfo;
import unnamed.RejectedStatus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Pairing key text reused by every test, followed in CODE by the port, comma-separated
     * addresses and the computer's name, separated by bars.
     */
    static final String KEY = "AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8";
    static final String CODE = KEY + "|47800|127.0.0.1,bureau.local|Bureau-PC";
    static final String PASTE = "Coller le code d'association";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller a test builds, so teardown can close each live screen.
     */
    final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void keystore() {
        // The stubbed keystore provider is installed before each test, ahead of any activity
        // launch.
        AndroidKeyStoreProvider.install();
    }

    @After
    public void closeAndReset() {
        // A live screen keeps collecting SyncService's statuses, which other tests set.
        for (ActivityController<MainActivity> controller : launched) {
            // Walks each screen through pause, stop and destroy in lifecycle order so it stops
            // observing statuses.
            controller.pause().stop().destroy();
        }
        SyncService.statusFlow.updateState(null, Initial.INSTANCE);
        // A null code makes the scanner stub return nothing, which the scanning test relies on for
        // its first tap.
        GmsBarcodeScanning.nextCode = null;
    }

    /**
     * setup() creates, starts and resumes the activity. Phone.idle() then lets pending work settle
     * before the screen is read.
     */
    MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        launched.add(controller);
        MainActivity activity = controller.setup().get();
        Phone.idle();
        return activity;
    }

    /**
     * Saving the pairing before launch makes the activity open on the home screen. The assertion
     * consumes the START intent that the launch sends.
     */
    MainActivity launchPaired() {
        new KindHolder(app).savePairing(MainActivity.parsePairingCode(CODE));
        MainActivity activity = launch();
        assertStarted("app.telbevex.START");
        return activity;
    }

    void assertStarted(String action) {
        // Pops the next started service intent, so successive calls check starts in the order they
        // happened. If no start is queued, the intent is null and the call fails.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        assertEquals(action, started.getAction());
    }

    void clip(String text) {
        // The clipboard is the source that the paste button reads.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("code", text));
    }

    @Test
    public void pastingTheComputersCodePairsShowsItAndStartsTheService() {
        MainActivity activity = launch();
        assertTrue(Phone.screen(activity).contains("[Scanner le QR code]"));
        assertTrue(Phone.tap(activity, PASTE));
        assertEquals("Ce n'est pas un code d'association Rohy", ShadowToast.getTextOfLatestToast());
        for (String bad : Arrays.asList("", "bonjour", "AAEC|47800|127.0.0.1|PC", KEY + "|port|127.0.0.1|PC", KEY + "=|1|h|PC", KEY + "|47800|h")) {
            clip(bad);
            assertTrue(Phone.tap(activity, PASTE));
            assertTrue(bad, Phone.screen(activity).contains(PASTE));
        }
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(new KindHolder(app).loadPairing());

        clip(CODE + "\n");
        assertTrue(Phone.tap(activity, PASTE));
        String home = Phone.screen(activity);
        assertTrue(home, home.contains("Bureau-PC") && home.contains("127.0.0.1") && !home.contains(PASTE));
        assertStarted("app.telbevex.START");
        PairingInfo stored = new KindHolder(app).loadPairing();
        assertEquals("Bureau-PC", stored.deviceName);
        assertEquals(47800, stored.port);
        assertEquals(Arrays.asList("127.0.0.1", "bureau.local"), stored.addresses);
        // The stored peer key must have 32 bytes, and its byte 31 must equal 31.
        assertEquals(32, stored.peerKey.length);
        assertEquals(31, stored.peerKey[31]);
    }

    @Test
    public void scanningTheQrCodePairsAndAScanWithoutCodeChangesNothing() {
        MainActivity activity = launch();
        assertTrue(Phone.tap(activity, "Scanner le QR code"));
        assertTrue(Phone.screen(activity).contains(PASTE));
        GmsBarcodeScanning.nextCode = CODE;
        assertTrue(Phone.tap(activity, "Scanner le QR code"));
        assertTrue(Phone.screen(activity).contains("Bureau-PC"));
        assertStarted("app.telbevex.START");
    }

    @Test
    public void theReliabilityScreenListsTheChecksAndOpensTheirSystemScreens() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        launched.add(controller);
        new KindHolder(app).savePairing(MainActivity.parsePairingCode(CODE));
        MainActivity activity = controller.setup().get();
        Phone.idle();
        assertTrue(Phone.tap(activity, "2 réglages à corriger"));
        String checks = Phone.screen(activity);
        for (String title : Arrays.asList("Notifications", "Batterie sans restriction", "Accès au réseau local", "Verrouillage dans les applis récentes")) {
            assertTrue(checks, checks.contains(title));
        }
        assertTrue(Phone.tap(activity, "Corriger"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals("app.telbevex", opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(Phone.tap(activity, "Corriger #2"));
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened.getAction());
        assertEquals("package:app.telbevex", opened.getDataString());
        activity.fix(CheckId.LOCAL_NETWORK);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        activity.fix(CheckId.RECENTS_LOCK);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Back from the settings, the checks are read again; back leaves the checks for home.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("app.telbevex", true);
        // Pausing and resuming makes the activity read the checks again, after which nothing is
        // left to fix. Back then returns to home instead of finishing the activity.
        controller.pause().resume();
        Phone.idle();
        assertFalse(Phone.screen(activity).contains("Corriger"));
        activity.onBackPressed();
        Phone.idle();
        assertTrue(Phone.screen(activity).contains("1 réglage à vérifier"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgettingTheComputerReturnsToThePairingScreenAndStopsTheService() {
        MainActivity activity = launchPaired();
        assertTrue(Phone.tap(activity, "Oublier"));
        assertTrue(Phone.tap(activity, "Annuler"));
        assertTrue(Phone.screen(activity).contains("Bureau-PC"));
        assertTrue(Phone.tap(activity, "Oublier"));
        assertTrue(Phone.tap(activity, "Oublier"));
        assertTrue(Phone.screen(activity).contains(PASTE));
        assertStarted("app.telbevex.STOP");
        assertNull(new KindHolder(app).loadPairing());
    }

    @Test
    public void theHomeScreenReconnectsSendsTheClipboardAndPairsAgain() {
        MainActivity activity = launchPaired();
        assertTrue(Phone.tap(activity, "Reconnecter maintenant"));
        assertStarted("app.telbevex.START");

        SyncService.statusFlow.updateState(null, new ConnectedStatus("Bureau-PC"));
        Phone.idle();
        assertTrue(Phone.tap(activity, "Envoyer le presse-papiers"));
        assertEquals(SendClipboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        SyncService.statusFlow.updateState(null, new RejectedStatus("Bureau-PC"));
        Phone.idle();
        GmsBarcodeScanning.nextCode = KEY.replace('A', 'B') + "|47801|portable.local|Portable";
        assertTrue(Phone.tap(activity, "Associer à nouveau"));
        assertTrue(Phone.screen(activity).contains("Portable"));
        assertEquals(47801, new KindHolder(app).loadPairing().port);
        assertStarted("app.telbevex.START");
    }
}
