/*
 * Runs the sync service under Robolectric against a local test computer. It checks the status
 * sequence, the notification, the journal, text exchange in both directions, rejection, stopping,
 * retry backoff and reconnection. A recorder observes the static status flow, so every test can
 * inspect each status that was published. await polls a condition while idling the main looper,
 * because the service does its work on its own scheduler thread. A pairing code is planted in
 * shared preferences under paired_mac before the service starts. Several tests call
 * package-visible members directly, such as scheduler, connectNext, retryTask and backoff, to
 * drive single steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.telbevex.SyncService;
import rohy.computer.Computer;
import rohy.stubs.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
    /**
     * Collects everything the test computer prints; printed() reads it to see what the computer
     * received.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * A copy-on-write list, so the test thread can iterate it while observer calls add to it.
     */
    private final List<Object> statuses = new CopyOnWriteArrayList<>();
    private final Runnable recorder = () -> statuses.add(SyncService.statusState.getValue());
    private Application context;
    private SharedPreferences prefs;
    private Computer computer;

    @Before
    public void setUp() {
        // The keystore provider has to be installed before any service code uses the keystore.
        AndroidKeyStoreProvider.install();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("rohy", 0);
        // The status flow is static and shared by all tests, so it is reset to Initial before the
        // recorder starts observing.
        SyncService.statusFlow.updateState(null, Initial.INSTANCE);
        SyncService.statusFlow.addObserver(recorder);
    }

    @After
    public void tearDown() throws Exception {
        // Removing the observer keeps later tests' statuses out of this instance's list.
        SyncService.statusFlow.removeObserver(recorder);
        if (computer != null) {
            computer.stop(1000);
        }
    }

    @Test
    public void startConnectsExchangesTextsIsRejectedWhenForgottenAndStops() throws Exception {
        computer = new Computer(0, "PC", new PrintStream(printed, true, "UTF-8"));
        computer.startAndWait();
        prefs.edit().putString("paired_mac", computer.pairingCode()).commit();
        // Robolectric captures the start request instead of running it, and the next line fetches
        // that intent so the service is built from it.
        ChaCha20Poly1305Util.startSyncService(context, "essai");
        Intent start = shadowOf(context).getNextStartedService();
        ServiceController<SyncService> controller = Robolectric.buildService(SyncService.class, start).create().startCommand(0, 1);
        SyncService service = controller.get();

        await(() -> SyncService.statusState.getValue() instanceof ConnectedStatus);
        // From the first Discovering on, the recorded statuses are exactly discovering, connecting
        // and connected.
        assertEquals(Arrays.asList(Discovering.class, ConnectingStatus.class, ConnectedStatus.class),
                classesAfter(Discovering.class));
        await(() -> notification() != null && "Connecté à PC".equals(notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        assertEquals("Envoyer le presse-papiers", notification().actions[0].title.toString());
        // "essai" is the reason passed at start, and it shows in parentheses in the start entry.
        assertTrue(journalTexts().contains("Démarrage (essai)"));
        int heard = statuses.size();
        // A second START while connected must publish no status. Waiting on an empty task
        // submitted to the scheduler lets the queued start work finish before the count is
        // compared.
        controller.withIntent(new Intent(CommandTask.START)).startCommand(0, 2);
        service.scheduler.submit(() -> { }).get();
        assertEquals(heard, statuses.size());

        controller.withIntent(new Intent(CommandTask.SEND).putExtra("text", "bonjour")).startCommand(0, 2);
        await(() -> printed().contains("Reçu du téléphone : bonjour"));
        // The last exchange is marked sent once the text has gone out.
        await(() -> SyncService.addressState.getValue() != null && ((Exchange) SyncService.addressState.getValue()).sent);

        computer.sendText("salut");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Text from the computer lands on the clipboard and turns the last exchange into a
        // received one.
        await(() -> clipboard.hasPrimaryClip() && "salut".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertFalse(((Exchange) SyncService.addressState.getValue()).sent);

        // Once the computer forgets the pairing, the service reports a rejection that carries the
        // computer's name.
        computer.forget();
        await(() -> SyncService.statusState.getValue() instanceof RejectedStatus);
        assertEquals("PC a refusé la connexion", ((Status) SyncService.statusState.getValue()).text());

        // STOP makes the service stop itself, publish StoppedStatus and remove notification 1.
        controller.withIntent(new Intent(CommandTask.STOP)).startCommand(0, 3);
        await(() -> SyncService.statusState.getValue() == StoppedStatus.INSTANCE);
        assertTrue(shadowOf(service).isStoppedBySelf());
        await(() -> notification() == null);
        controller.destroy();
    }

    @Test
    public void aLostComputerIsRetriedWithGrowingDelaysUntilItIsBack() throws Exception {
        computer = new Computer(0, "PC", new PrintStream(printed, true, "UTF-8"));
        computer.startAndWait();
        String code = computer.pairingCode();
        prefs.edit().putString("paired_mac", code).commit();
        ServiceController<SyncService> controller = Robolectric.buildService(SyncService.class, new Intent(CommandTask.START)).create().startCommand(0, 1);
        await(() -> SyncService.statusState.getValue() instanceof ConnectedStatus);
        computer.stop(1000);
        // Backoff starts at 1 s and doubles, so losing the computer gives Retrying 1 and then
        // Retrying 2.
        await(() -> new Retrying(2, "PC").equals(SyncService.statusState.getValue()));
        assertTrue(statuses.contains(new Retrying(1, "PC")));
        assertTrue(journalTexts().stream().anyMatch(text -> text.startsWith("Connexion perdue (")));
        // The pairing code splits at '|'. Its second part is the port, and its first decodes as
        // URL-safe Base64 bytes given back to the new computer, so the service can reach it again
        // without pairing again.
        int port = Integer.parseInt(code.split("\\|")[1]);
        computer = new Computer(port, "PC", Base64.getUrlDecoder().decode(code.split("\\|")[0]), new PrintStream(printed, true, "UTF-8"));
        computer.startAndWait();
        await(() -> SyncService.statusState.getValue() instanceof ConnectedStatus);
        controller.destroy();
    }

    @Test
    public void startWithoutPairingGivesNoPairing() throws Exception {
        prefs.edit().clear().commit();
        // A null intent is how Android restarts a sticky service.
        Robolectric.buildService(SyncService.class).create().get().onStartCommand(null, 0, 1);
        // With preferences cleared, the start ends in NoPairing.
        await(() -> SyncService.statusState.getValue() == NoPairing.INSTANCE);
        // The journal is newest first: the no-pairing entry sits above the start entry, whose
        // reason names the restart by Android.
        assertEquals(Arrays.asList("Aucun ordinateur associé", "Démarrage (redémarrage par Android)"), journalTexts());
    }

    @Test
    public void aNetworkBackWhileWaitingToRetryRetriesAtOnce() throws Exception {
        prefs.edit().clear().commit();
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        SyncService.statusFlow.updateState(null, new ConnectedStatus("PC"));
        // A returning network while connected changes nothing, as shown once the scheduler's
        // queued work has run.
        service.networkCallback.onAvailable(null);
        service.scheduler.submit(() -> { }).get();
        assertEquals(new ConnectedStatus("PC"), SyncService.statusState.getValue());
        SyncService.statusFlow.updateState(null, new Retrying(30, "PC"));
        // Schedules a 30 s retry, so that the network callback has a pending wait to cancel.
        service.retryTask = service.scheduler.schedule(() -> { }, 30, java.util.concurrent.TimeUnit.SECONDS);
        java.util.concurrent.Future<?> waiting = service.retryTask;
        service.networkCallback.onAvailable(null);
        // The immediate retry finds no pairing in the cleared preferences, which is why it ends in
        // NoPairing.
        await(() -> SyncService.statusState.getValue() == NoPairing.INSTANCE);
        assertTrue(waiting.isCancelled());
    }

    @Test
    public void retryDelaysDoubleUpTo30sAndOlderGenerationsDoNothing() {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        PairingInfo pairing = new PairingInfo(new byte[32], "PC", Collections.emptyList(), 1);
        List<Long> delays = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // With no addresses left, connectNext goes straight to the retry step. Cancelling the
            // scheduled retry keeps it from running, and the status reports the delay that was
            // chosen.
            service.connectNext(pairing, Collections.emptyList(), 0, service.retryCount);
            service.retryTask.cancel(false);
            delays.add(((Retrying) SyncService.statusState.getValue()).retrySeconds);
        }
        // The delay doubles 1, 2, 4, 8, 16; doubling again would give 32, so it is capped at 30
        // and stays there.
        assertEquals(Arrays.asList(1L, 2L, 4L, 8L, 16L, 30L, 30L), delays);
        // A call that carries an older generation (retryCount - 1) does nothing, and attempts stay
        // at the 7 counted above.
        service.connectNext(pairing, Collections.emptyList(), 0, service.retryCount - 1);
        assertEquals(7, service.backoff.attempts);
    }

    @Test
    public void journalHasOneEntryPerStatusChangeNewestFirstAtMost100AndIsReadBack() {
        ServiceController<SyncService> controller = Robolectric.buildService(SyncService.class).create();
        SyncService service = controller.get();
        int before = journalTexts().size();
        // Repeating a status of the same class adds no entry, even when the retry delay differs.
        // Four updates therefore add two entries, and a reason is appended in parentheses.
        service.updateStatus(new Discovering("PC"), "raison");
        service.updateStatus(new Discovering("PC"), null);
        service.updateStatus(new Retrying(1, "PC"), null);
        service.updateStatus(new Retrying(2, "PC"), null);
        List<String> texts = journalTexts();
        assertEquals(before + 2, texts.size());
        assertEquals("PC injoignable, nouvel essai dans 1 s", texts.get(0));
        assertEquals("Recherche de PC… (raison)", texts.get(1));
        for (int i = 0; i < 120; i++) {
            // Stored text turns the tab into a space and drops the trailing newline:
            // "ligne\t119\n" becomes "ligne 119".
            service.appendJournal("ligne\t" + i + "\n");
        }
        texts = journalTexts();
        // The journal is capped at 100 entries, with the newest first.
        assertEquals(100, texts.size());
        assertEquals("ligne 119", texts.get(0));
        controller.destroy();
        // The flow is cleared before a new service is created, which shows that the journal is
        // reloaded from storage and not only kept in memory.
        SyncService.journalFlow.updateState(null, Collections.emptyList());
        Robolectric.buildService(SyncService.class).create();
        assertEquals(texts, journalTexts());
    }

    @Test
    public void disconnectAndAnInvalidAddressKeepUnsentMessagesAndTheIdentityIsCreatedOnce() throws Exception {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        PairingInfo pairing = new PairingInfo(new byte[32], "PC", Collections.singletonList("127.0.0.1"), 9);
        Message message = new Message("pas encore envoyé", null);
        // A message queued before any connection is attempted.
        service.pendingMessages.addLast(message);
        List<Object> identities = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each round connects and disconnects on the scheduler thread, where the service does
            // its connection work.
            service.scheduler.submit(() -> {
                service.connectNext(pairing, pairing.addresses, 0, service.retryCount);
                identities.add(service.connection.session.identity.publicKey);
                identities.add(prefs.getString("identity", null));
                service.disconnect();
            }).get();
            assertEquals(Collections.singletonList(message), CollectionOps.toList(service.pendingMessages));
        }
        // An invalid first address has to be passed over without losing the queued message.
        PairingInfo invalidFirst = new PairingInfo(new byte[32], "PC", Arrays.asList("nom invalide", "127.0.0.1"), 9);
        service.scheduler.submit(() -> {
            service.connectNext(invalidFirst, invalidFirst.addresses, 0, service.retryCount);
            service.disconnect();
        }).get();
        assertEquals(Collections.singletonList(message), CollectionOps.toList(service.pendingMessages));
        assertNotNull(identities.get(1));
        // The identity made on the first connect is reused on the second: the same public key and
        // the same stored token.
        assertTrue(Arrays.equals((byte[]) identities.get(0), (byte[]) identities.get(2)));
        assertEquals(identities.get(1), identities.get(3));
        // The stored token decrypts to a seed whose derived public key is the one the session
        // used.
        byte[] seed = KindHolder.decryptToken((String) identities.get(1));
        assertTrue(Arrays.equals(new Identity(seed).publicKey, (byte[]) identities.get(0)));
    }

    private Notification notification() {
        // Notification id 1 is the one that the service posts and removes.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    /**
     * Returns the classes of the recorded statuses from the first instance of the given class
     * onward, or an empty list if that class never appears.
     */
    private List<Class<?>> classesAfter(Class<?> first) {
        List<Class<?>> classes = new ArrayList<>();
        for (Object status : statuses) {
            if (first.isInstance(status) || !classes.isEmpty()) {
                classes.add(status.getClass());
            }
        }
        return classes;
    }

    private static List<String> journalTexts() {
        List<String> texts = new ArrayList<>();
        for (Object entry : (List) SyncService.journalState.getValue()) {
            texts.add(((LineEntry) entry).text);
        }
        return texts;
    }

    private String printed() {
        // ByteArrayOutputStream synchronizes its writes on itself, so copying under the same lock
        // gives a consistent snapshot.
        synchronized (printed) {
            return new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Waits at most 20 s, running the main looper meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first lets work posted to the main thread, such as flow updates and
            // notifications, run before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Running out of time fails the test through an assertion rather than returning.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
