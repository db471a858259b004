/*
 * Runs a foreground service that keeps a session open with a paired computer. Each start intent
 * hands its action to a single-thread scheduler, and discoverPeers builds the list of candidate
 * addresses: first the one found over NSD under a name derived from the peer key, then the stored
 * ones. connectNext tries these addresses in turn and falls back to a capped exponential retry.
 * retryCount acts as a generation token, so attempts started before a newer discovery or a
 * disconnect stop early. Messages wait in pendingMessages between sessions. Status changes and
 * journal lines are published through static state stores, and the journal is also persisted in
 * preferences.
 */
package app.telbevex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import unnamed.Addresses;
import unnamed.Backoff;
import unnamed.ChainedSource;
import unnamed.CollectionOps;
import unnamed.CommandTask;
import unnamed.ConnectionParams;
import unnamed.ConnectivityCallback;
import unnamed.Constants;
import unnamed.DefaultConfig;
import unnamed.DiscoveryJob;
import unnamed.DiscoveryListener;
import unnamed.Discovering;
import unnamed.Flows;
import unnamed.Identity;
import unnamed.Initial;
import unnamed.LateInit;
import unnamed.LineEntry;
import unnamed.LinkedQueue;
import unnamed.Message;
import unnamed.NoPairing;
import unnamed.KindHolder;
import unnamed.PairingInfo;
import unnamed.PermissionDenied;
import unnamed.RandomSource;
import unnamed.ResolveListener;
import unnamed.ResultDispatcher;
import unnamed.Retrying;
import unnamed.SequenceOps;
import unnamed.ServiceTask;
import unnamed.Session;
import unnamed.StateStore;
import unnamed.Status;
import unnamed.StatusKeys;
import unnamed.StatusRunnable;
import unnamed.StringOps;
import unnamed.Tag;
import unnamed.TextSource;
import unnamed.WebSocketClient;

public final class SyncService extends Service {

    /**
     * Starts as Initial and is changed through updateStatus; statusState is assigned the same
     * reference.
     */
    public static final StateStore statusFlow = Flows.stateOf(Initial.INSTANCE);
    public static final StateStore statusState = statusFlow;

    /**
     * Holds a list snapshot of the journal, newest entry first, which is replaced after every
     * change.
     */
    public static final StateStore journalFlow = Flows.stateOf(Constants.EMPTY_LIST);
    public static final StateStore journalState = journalFlow;

    public static final StateStore addressFlow = Flows.stateOf(null);
    public static final StateStore addressState = addressFlow;

    /**
     * Set in onCreate; its data is used as SharedPreferences, and methods that need it throw
     * through LateInit when it is still null.
     */
    public KindHolder storage;
    /**
     * Its data is a LinkedQueue of LineEntry objects; every read and write synchronizes on the
     * holder itself.
     */
    public KindHolder journal;
    /**
     * Holds the client of the current attempt, or null; connectNext replaces it and disconnect
     * clears it.
     */
    public WebSocketClient connection;
    /**
     * Has a single thread, so commands, scheduled retries and the teardown task run one at a time
     * in submission order.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Backoff backoff = new Backoff();
    public boolean searchActive;
    /**
     * Messages not yet handed to a session; each new session takes them all, and disconnect or a
     * failed connect gives the unsent ones back.
     */
    public final LinkedQueue pendingMessages = new LinkedQueue();
    public ScheduledFuture retryTask;
    /**
     * Generation number: discoverPeers and disconnect increment it, and connectNext returns at
     * once when called with an older value.
     */
    public int retryCount;
    public byte[] pairingKey;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public final ConnectivityCallback networkCallback = new ConnectivityCallback(this);

    /**
     * Binding is not supported; callers drive the service only through start intents.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.storage = new KindHolder(this);
        // Restores the journal text written by appendJournal; an empty string is used when none
        // was saved yet.
        String existingLog = ((SharedPreferences) this.storage.data).getString("journal", null);
        ChainedSource chainedSource = new ChainedSource(
                new ChainedSource(
                        new TextSource(existingLog != null ? existingLog : "", (byte) 2),
                        new ResultDispatcher((byte) 9),
                        (byte) 2),
                new Tag((byte) 24),
                (byte) 0);
        KindHolder holder = new KindHolder(SequenceOps.toList(chainedSource));
        this.journal = holder;
        List entries;
        // The list is copied under the holder's lock before publishing, so the published list is
        // not the live queue.
        synchronized (holder) {
            entries = CollectionOps.toList((LinkedQueue) holder.data);
        }
        journalFlow.updateState(null, entries);
        // This is the channel id used by buildNotification; its low importance avoids sound.
        NotificationChannel channel = new NotificationChannel("sync",
                "Synchronisation", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Connexion à l'ordinateur");

        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .createNotificationChannel(channel);

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                .registerDefaultNetworkCallback(this.networkCallback);
    }

    @Override
    public final void onDestroy() {
        try {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                    .unregisterNetworkCallback(networkCallback);
        } catch (Throwable quirk) {
            // Already unregistered or never registered: nothing to do.
        }
        // The teardown task is queued behind any pending work; shutdown still runs queued tasks
        // but refuses new ones.
        scheduler.execute(new ServiceTask(this, (byte) 0));
        scheduler.shutdown();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // Entering the foreground first, on every start, keeps the service from being stopped for
        // missing the foreground deadline.
        startForeground(1, buildNotification((Status) statusState.getValue()),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);

        // A null intent arrives when the system recreates the sticky service; the action then
        // defaults to START with the restart reason.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = "app.telbevex.START";
        }
        final String text = intent != null ? intent.getStringExtra("text") : null;
        final String uri = intent != null ? intent.getStringExtra("uri") : null;
        final String reason = intent != null
                ? intent.getStringExtra("reason")
                : "redémarrage par Android";

        scheduler.execute(new CommandTask(reason, this, action, text, uri));
        // START_STICKY makes the system recreate the service after it is killed, which produces
        // the null-intent case handled above.
        return START_STICKY;
    }

    /**
     * Tries addresses[index] with a fresh session. An IllegalArgumentException from connect moves
     * on to the next index, and running past the end schedules a retry. The params give the client
     * this attempt's list, index and generation.
     */
    public final void connectNext(PairingInfo pairing, List addresses, int index, int generation) {
        // Une tentative plus récente a remplacé celle-ci.
        if (generation != retryCount) {
            return;
        }
        if (index >= addresses.size()) {
            // Toutes les adresses ont échoué : nouvel essai avec un délai exponentiel plafonné à 30 s.
            Backoff backoff = this.backoff;
            int attempt = backoff.attempts;
            // Example: attempt 0 gives 1000 ms and attempt 3 gives 8000 ms; attempt 5 gives 32000
            // ms, which is cut to 30000 ms. The shift stops at 20 so the long cannot overflow.
            long delay = 1000L << (attempt <= 20 ? attempt : 20);
            if (delay > 30000L) {
                delay = 30000L;
            }
            backoff.attempts = attempt + 1;
            // The delay is shown in whole seconds, for example 30000 ms becomes 30.
            updateStatus(new Retrying(delay / 1000L, pairing.deviceName), null);
            // The future is kept so that disconnect can cancel a pending retry.
            retryTask = scheduler.schedule(new ServiceTask(this, (byte) 3), delay, TimeUnit.MILLISECONDS);
            return;
        }
        KindHolder storage = this.storage;
        if (storage == null) {
            LateInit.uninitialized("storage");
            throw null;
        }
        // The identity seed is read or created inside the storage lock, so two callers cannot each
        // generate and save a different seed. An unreadable stored value is replaced by a new
        // 32-byte seed.
        Identity identity = null;
        synchronized (storage) {
            String storedIdentity = ((SharedPreferences) storage.data).getString("identity", null);
            if (storedIdentity != null) {
                byte[] decoded = KindHolder.decryptToken(storedIdentity);
                if (decoded != null) {
                    identity = new Identity(decoded);
                }
            }
            if (identity == null) {
                byte[] seed = new byte[32];
                RandomSource.secure.nextBytes(seed);
                identity = new Identity(seed);
                ((SharedPreferences) storage.data).edit()
                        .putString("identity", KindHolder.encryptToken(seed)).apply();
            }
        }
        // Each session gets its own 16-byte random nonce, while the identity stays the same across
        // sessions.
        byte[] nonce = new byte[16];
        RandomSource.secure.nextBytes(nonce);
        Session session = new Session();
        session.identity = identity;
        session.peerKey = pairing.peerKey;
        session.pairingKey = this.pairingKey;
        session.nonce = nonce;
        session.config = DefaultConfig.INSTANCE;
        session.outbox = new LinkedQueue();
        // Messages are moved one by one from the front, so the session receives them in their
        // original order.
        while (!pendingMessages.isEmpty()) {
            session.enqueue((Message) pendingMessages.removeFirst());
        }
        ConnectionParams params = new ConnectionParams();
        params.service = this;
        params.generation = generation;
        params.pairing = pairing;
        params.addresses = addresses;
        params.index = index;
        // The field is set before connecting so that disconnect can reach a client whose connect
        // is still in progress.
        WebSocketClient client = connection = new WebSocketClient(session, params);
        try {
            client.connect((String) addresses.get(index), pairing.port);
        } catch (IllegalArgumentException e) {
            Log.w("Rohy", "invalid address " + addresses.get(index), e);
            // Cleared so that disconnect does not try to close a client that never connected; its
            // queued messages go back for the next session. The recursion depth is at most the
            // number of addresses.
            connection = null;
            pendingMessages.addAll((LinkedQueue) session.outbox);
            connectNext(pairing, addresses, index + 1, generation);
        }
    }

    /**
     * Loads the pairing and stops early with NoPairing or PermissionDenied. Otherwise it searches
     * NSD for up to 3 seconds and starts a new connection generation over the combined address
     * list.
     */
    public final void discoverPeers() {
        try {
            WifiManager.MulticastLock lock = null;
            String discovered = null;
            if (this.storage == null) {
                LateInit.uninitialized("storage");
                throw null;
            }
            PairingInfo pairing = this.storage.loadPairing();
            if (pairing == null) {
                updateStatus(NoPairing.INSTANCE, null);
                return;
            }
            List stored = pairing.addresses;
            // Only on SDK 37 and newer, a missing ACCESS_LOCAL_NETWORK grant ends the search
            // before any network use.
            if (Build.VERSION.SDK_INT >= 37
                    && checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK")
                            != PackageManager.PERMISSION_GRANTED) {
                updateStatus(new PermissionDenied(pairing.deviceName), null);
                return;
            }
            updateStatus(new Discovering(pairing.deviceName), null);

            DiscoveryJob job = new DiscoveryJob(this, (byte) 14);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pairing.peerKey);
            StringBuilder digestHex = new StringBuilder();
            for (byte b : digest) {
                digestHex.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            // Le service annoncé porte les 16 premiers caractères hexadécimaux du SHA-256 de la clé.
            String serviceName = digestHex.toString().substring(0, 16);
            Context context = (SyncService) job.target;
            NsdManager nsdManager = context.getSystemService(NsdManager.class);
            if (nsdManager != null) {
                WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
                if (wifiManager != null) {
                    // The lock is not reference-counted, so the single release below undoes the
                    // acquire. It is held only for the discovery window, because Wi-Fi may
                    // otherwise filter multicast packets.
                    WifiManager.MulticastLock multicastLock = wifiManager.createMulticastLock("rohy");
                    if (multicastLock != null) {
                        multicastLock.setReferenceCounted(false);
                        multicastLock.acquire();
                        lock = multicastLock;
                    }
                }
                AtomicReference<String> found = new AtomicReference<>();
                // The wait ends after 3 seconds, or earlier when a listener counts the latch down;
                // found stays null if nothing is resolved.
                CountDownLatch latch = new CountDownLatch(1);
                ResolveListener resolveListener = new ResolveListener(job, serviceName, found, latch);
                DiscoveryListener discoveryListener = new DiscoveryListener(latch, nsdManager, resolveListener);
                try {
                    nsdManager.discoverServices("_rohy._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener);
                    latch.await(3000L, TimeUnit.MILLISECONDS);
                } finally {
                    try {
                        nsdManager.stopServiceDiscovery(discoveryListener);
                    } catch (Throwable ignored) {
                    }
                    if (lock != null) {
                        lock.release();
                    }
                }
                discovered = found.get();
            }
            Log.i("Rohy", "discovered=" + discovered + " stored=" + stored);

            // Adresse découverte d'abord, puis les adresses connues, sans doublons.
            ArrayList connectTargets = CollectionOps.plus(
                    discovered != null ? Addresses.of(discovered) : Constants.EMPTY_LIST,
                    stored);

            // The LinkedHashSet removes duplicates and keeps the first position. Example:
            // discovered [A] plus stored [B, A] gives [A, B]. Incrementing retryCount makes older
            // attempts give up.
            connectNext(pairing, CollectionOps.toList(new LinkedHashSet(connectTargets)), 0, ++this.retryCount);
        } catch (Throwable thrown) {
            // Checked exceptions such as an interrupted wait or a missing digest algorithm leave
            // unchanged but undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Increments the generation so in-flight attempts stop, and cancels a scheduled retry without
     * interrupting one already running. Unsent outbox messages are copied back to pendingMessages
     * under the client's lock, then the socket is closed with 1000, the WebSocket normal-closure
     * code.
     */
    public final void disconnect() {
        retryCount++;
        if (retryTask != null) retryTask.cancel(false);
        retryTask = null;
        if (connection != null) {
            WebSocketClient client = connection;
            List drained;
            synchronized (client.lock) {
                LinkedQueue outbox = (LinkedQueue) client.session.outbox;
                drained = CollectionOps.toList(outbox);
                outbox.clear();
            }
            pendingMessages.addAll(drained);
        }
        if (connection != null && connection.socket != null) {
            connection.socket.close(null, 1000);
        }
        connection = null;
    }

    /**
     * Logs the message and adds it to the front of the journal as one line. It then persists the
     * journal text and publishes a fresh snapshot, taking the holder's lock separately for each
     * step.
     */
    public final void appendJournal(String message) {
        Log.i("Rohy", message);
        KindHolder journal = this.journal;
        if (journal == null) {
            LateInit.uninitialized("journal");
            throw null;
        }
        long now = System.currentTimeMillis();
        synchronized (journal) {
            LinkedQueue entries = (LinkedQueue) journal.data;
            // Runs of tabs and line breaks become one space before trimming, for example
            // "a\t\nb\n" becomes "a b".
            String line = StringOps.trim(Pattern.compile("[\\t\\n\\r]+").matcher(message).replaceAll(" ")).toString();
            entries.addFirst(new LineEntry(now, line));
            // Le journal garde au plus 100 entrées.
            while (((LinkedQueue) journal.data).size > 100) {
                ((LinkedQueue) journal.data).removeLast();
            }
        }
        KindHolder storage = this.storage;
        if (storage == null) {
            LateInit.uninitialized("storage");
            throw null;
        }
        String text;
        synchronized (journal) {
            text = CollectionOps.joinToString((LinkedQueue) journal.data, "\n", null, null,
                    new ResultDispatcher((byte) 8), 30);
        }
        ((SharedPreferences) storage.data).edit().putString("journal", text).apply();
        List snapshot;
        synchronized (journal) {
            snapshot = CollectionOps.toList((LinkedQueue) journal.data);
        }
        journalFlow.updateState(null, snapshot);
    }

    public final Notification buildNotification(Status status) {
        // Request codes 0 and 1 keep the two PendingIntents distinct, so they do not replace each
        // other.
        PendingIntent openApp = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent sendClipboard = PendingIntent.getActivity(this, 1, new Intent(this, SendClipboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);

        // Ongoing keeps the notification from being swiped away while the service runs.
        Notification build = new Notification.Builder(this, "sync").setSmallIcon(R.drawable.ic_link).setContentTitle("Rohy").setContentText(status.text()).setContentIntent(openApp).setOngoing(true).addAction(new Notification.Action.Builder(null, "Envoyer le presse-papiers", sendClipboard).build()).build();

        return build;
    }

    /**
     * Writes a journal line only when the status key changes, so repeated updates of the same kind
     * are not logged. The state is always updated, and the notification work is posted to the main
     * thread.
     */
    public final void updateStatus(Status status, String reason) {
        if (!StatusKeys.keyOf((Status) statusState.getValue()).equals(StatusKeys.keyOf(status))) {
            appendJournal(status.text() + (reason != null ? " (" + reason + ")" : ""));
        }
        statusFlow.updateState(null, status);
        mainHandler.post(new StatusRunnable(this, status, (byte) 2));
    }

    // Relance une exception vérifiée sans avoir à la déclarer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // rethrow(t) to end the path.
        throw (T) thrown;
    }
}
