package unnamed;

import android.content.SharedPreferences;

import app.telbevex.MainActivity;
import app.telbevex.SyncService;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Composable content of MainActivity: variant 0 applies the theme around variant 1, which shows the current screen.
public final class SyncScreenContent implements lz {
    public final byte variant;
    public final MainActivity activity;

    /**
     * variant 0 wraps the content in the theme; any other value composes the screen directly.
     */
    public SyncScreenContent(MainActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object h(Object first, Object second) {
        byte variant = this.variant;
        jc1 unit = jc1.a;
        switch (variant) {
            case 0:
                {
                    b00 composer = (b00) first;
                    int changed = (Integer) second;
                    // The low bits of changed decide, through O, whether this body runs; otherwise
                    // R is called and the previous output is kept.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        MainActivity activity = this.activity;
                        // The inner content is a new instance with variant 1, so the theme is
                        // applied once around it rather than recursively.
                        AppTheme.apply(false, hw1.b(-106139050, new SyncScreenContent(activity, (byte) 1), composer),
                                composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    zn0 checks = activity.checks;
                    b00 composer = (b00) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        j51 status = ow1.a(SyncService.statusState, composer);
                        j51 journal = ow1.a(SyncService.journalState, composer);
                        j51 exchange = ow1.a(SyncService.addressState, composer);
                        // Current time, kept in state so relative labels can refresh.
                        Object remembered = composer.L();
                        ty1 empty = fk.a;
                        if (remembered == empty) {
                            long currentTimeMillis = System.currentTimeMillis();
                            xn0 created = new xn0(currentTimeMillis);
                            composer.f0(created);
                            remembered = created;
                        }
                        xn0 now = (xn0) remembered;
                        Object recorder = composer.L();
                        if (recorder == empty) {
                            recorder = new TimeStampRecorder(now, null, (byte) 3);
                            composer.f0(recorder);
                        }
                        // The recorder is created once and holds the same now instance that the
                        // home screen reads below.
                        lk1.c((lz) recorder, composer, unit);
                        Object[] keys = new Object[0];
                        Object initial = composer.L();
                        if (initial == empty) {
                            initial = new ValueFactory((byte) 17);
                            composer.f0(initial);
                        }
                        wy initialScreen = (wy) initial;
                        sh0 screen = (sh0) kv1.b(Arrays.copyOf(keys, 0), qs1.a, initialScreen, composer, 3456);
                        boolean notHome = (SyncScreen) screen.getValue() != SyncScreen.HOME;
                        boolean screenChanged = composer.f(screen);
                        Object back = composer.L();
                        // Action 2 is rebuilt whenever screen changes, so it always refers to the
                        // current screen holder.
                        if (screenChanged || back == empty) {
                            back = new ScreenStateAction(screen, (byte) 2);
                            composer.f0(back);
                        }
                        // notHome is true on every screen except HOME.
                        bv1.a(notHome, (wy) back, composer, 0);
                        PairingInfo pairing = (PairingInfo) activity.pairing.getValue();
                        // Pairing is checked before the screen value, so an unpaired device always
                        // shows the pairing screen, even when screen is RELIABILITY or JOURNAL.
                        if (pairing == null) {
                            // Each branch opens its own group with a distinct key and closes it
                            // with p(false); both calls must stay paired in every branch.
                            composer.W(1079612800);
                            boolean scanChanged = composer.h(activity);
                            Object scan = composer.L();
                            if (scanChanged || scan == empty) {
                                // The method reference is rebuilt only when activity changes or
                                // the slot is empty, so the same callback instance survives
                                // recompositions.
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "scanQrCode", "scanQrCode()V", 0, (byte) 5);
                                composer.f0(reference);
                                scan = reference;
                            }
                            wy scanAction = (wy) scan;
                            boolean pasteChanged = composer.h(activity);
                            Object paste = composer.L();
                            if (pasteChanged || paste == empty) {
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "pairFromClipboard", "pairFromClipboard()V", 0, (byte) 6);
                                composer.f0(reference);
                                paste = reference;
                            }
                            ConnectionScreens.pairingScreen(scanAction, (wy) paste, composer, 0);
                            composer.p(false);
                        } else if ((SyncScreen) screen.getValue() == SyncScreen.RELIABILITY) {
                            composer.W(1079616847);
                            List checkList = (List) checks.getValue();
                            boolean fixChanged = composer.h(activity);
                            Object fix = composer.L();
                            if (fixChanged || fix == empty) {
                                fix = new ConsumerTask(1, activity, MainActivity.class, "fix", "fix(Lapp/telbevex/CheckId;)V",
                                        0, (byte) 2);
                                composer.f0(fix);
                            }
                            hz fixAction = (hz) fix;
                            boolean closeChanged = composer.f(screen);
                            Object close = composer.L();
                            if (closeChanged || close == empty) {
                                close = new ScreenStateAction(screen, (byte) 3);
                                composer.f0(close);
                            }
                            ConnectionScreens.reliabilityScreen(checkList, fixAction, (wy) close, composer, 0);
                            composer.p(false);
                        } else if ((SyncScreen) screen.getValue() == SyncScreen.JOURNAL) {
                            composer.W(1079621038);
                            List entries = (List) journal.getValue();
                            long currentTimeMillis = System.currentTimeMillis();
                            ZoneId zone = ZoneId.systemDefault();
                            // today is taken from the clock at each composition, not from the
                            // remembered now value.
                            LocalDate today = Instant.ofEpochMilli(currentTimeMillis).atZone(zone).toLocalDate();
                            Iterable sorted = dh.A(entries, new TimestampOrder((byte) 10));
                            // Group the sorted entries by local day, keeping their order.
                            LinkedHashMap byDay = new LinkedHashMap<>();
                            for (Object element : sorted) {
                                LocalDate day = Instant.ofEpochMilli(((Entry) element).timestamp).atZone(zone).toLocalDate();
                                Object group = byDay.get(day);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byDay.put(day, group);
                                }
                                ((List) group).add(element);
                            }
                            int size = byDay.size();
                            ArrayList groups = new ArrayList<>(size);
                            for (Map.Entry dayEntries : (Set<Map.Entry>) byDay.entrySet()) {
                                LocalDate day = (LocalDate) dayEntries.getKey();
                                List dayList = (List) dayEntries.getValue();
                                // Every entry in dayList falls on the same local day, so the first
                                // entry's timestamp is enough to format the day label.
                                long firstTimestamp = ((Entry) dh.r(dayList)).timestamp;
                                String label;
                                if (day.equals(today)) {
                                    label = "Aujourd'hui";
                                } else {
                                    // Only today and the day before get relative labels; any older
                                    // or future day is shown as a formatted date.
                                    label = day.equals(today.minusDays(1L)) ? "Hier"
                                            : SyncFormat.formatDate(firstTimestamp, zone);
                                }
                                groups.add(new JournalGroup(label, dayList));
                            }
                            boolean closeChanged = composer.f(screen);
                            Object close = composer.L();
                            if (closeChanged || close == empty) {
                                close = new ScreenStateAction(screen, (byte) 4);
                                composer.f0(close);
                            }
                            ConnectionScreens.journalScreen(groups, (wy) close, composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(1079625631);
                            String name = pairing.getName();
                            Storage storage = activity.storage;
                            if (storage == null) {
                                // storage must be set before this content composes; when it is
                                // null, this branch throws instead of drawing.
                                h70.e("storage");
                                throw null;
                            }
                            long pairedAt = ((SharedPreferences) storage.prefs).getLong("paired_at", 0L);
                            Number pairedAtOrNull = pairedAt;
                            // A missing key reads as 0, so zero or negative values mean the
                            // pairing date is unknown and it is left out of the subtitle.
                            if (pairedAt <= 0L) {
                                pairedAtOrNull = null;
                            }
                            ArrayList hosts = pairing.hosts;
                            ZoneId zone = ZoneId.systemDefault();
                            String details = dh.v(eh.j(new String[]{pairedAtOrNull != null
                                    ? "Associ\u00e9 le ".concat(SyncFormat.formatDate(pairedAtOrNull.longValue(), zone))
                                    : null, (String) dh.s(hosts)}),
                                    " \u00b7 ", null, null, null, 62);
                            String subtitle = details.length() == 0 ? "Adresse trouv\u00e9e sur le r\u00e9seau local" : details;
                            ConnectionStatus connection = (ConnectionStatus) status.getValue();
                            String peerName = pairing.getName();
                            StatusDisplay display;
                            if (connection instanceof ConnectedStatus) {
                                String label = ((ConnectedStatus) connection).name;
                                display = new ConnectedDisplay(label);
                            } else if (connection instanceof ConnectingStatus) {
                                String label = ((ConnectingStatus) connection).name;
                                display = new ConnectingDisplay(label);
                            } else if (connection instanceof SearchingStatus) {
                                String title = "Recherche de " + ((SearchingStatus) connection).name + "\u2026";
                                display = new MessageDisplay(title, "Sur le m\u00eame Wi-Fi que l'ordinateur ?", false, false);
                            } else if (connection instanceof UnreachableStatus) {
                                UnreachableStatus unreachable = (UnreachableStatus) connection;
                                String title = unreachable.name + " injoignable";
                                String hint = "Nouvel essai dans " + unreachable.retrySeconds + " s";
                                display = new MessageDisplay(title, hint, true, false);
                            } else if (connection instanceof RejectedStatus) {
                                String title = ((RejectedStatus) connection).name + " a refus\u00e9 la connexion";
                                display = new MessageDisplay(title, "Il ne reconna\u00eet plus ce t\u00e9l\u00e9phone.", false, true);
                            } else {
                                // Only Stopped and Idle reach the stopped message; any other
                                // status type ends here and returns null instead of unit.
                                if (!connection.equals(StoppedStatus.INSTANCE) && !connection.equals(IdleStatus.INSTANCE)) {
                                    aw0.a();
                                    return null;
                                }
                                String hint = "Relance-la pour rejoindre " + peerName + ".";
                                display = new MessageDisplay("Synchronisation arr\u00eat\u00e9e", hint, true, false);
                            }
                            Exchange lastExchange = (Exchange) exchange.getValue();
                            String exchangeText;
                            if (lastExchange != null) {
                                // The elapsed time is measured against the remembered now value,
                                // not the clock, so this label follows that state.
                                long nowMillis = ((f41) c41.s(now.g, now)).c;
                                String direction = lastExchange.sent ? "Texte envoy\u00e9 \u00e0 l'ordinateur"
                                        : "Texte re\u00e7u de l'ordinateur";
                                // Integer division truncates, for example 4999 ms gives 4 s.
                                long seconds = (nowMillis - lastExchange.timestamp) / 1000L;
                                // A timestamp ahead of now, for instance from clock skew, is
                                // clamped to zero and shows as "à l'instant".
                                if (seconds < 0L) {
                                    seconds = 0L;
                                }
                                // Each unit is truncated, for example 4 s is "à l'instant", 45 s
                                // is "il y a 45 s", 125 s is "il y a 2 min", 7200 s is "il y a 2
                                // h" and 90000 s is "il y a 1 j".
                                exchangeText = direction + " \u00b7 "
                                        + (seconds < 5L ? "\u00e0 l'instant"
                                        : seconds < 60L ? "il y a " + seconds + " s"
                                        : seconds < 3600L ? "il y a " + seconds / 60L + " min"
                                        : seconds < 86400L ? "il y a " + seconds / 3600L + " h"
                                        : "il y a " + seconds / 86400L + " j");
                            } else {
                                exchangeText = null;
                            }
                            // The summary reads the same checks value that the reliability screen
                            // lists.
                            CheckSummary summary = SyncFormat.summarize((List) checks.getValue());
                            HomeState state = new HomeState(name, subtitle, display, exchangeText, summary);
                            // The three ActivityAction callbacks differ only by their byte; the
                            // order in which they are passed to homeScreen gives each one its
                            // role.
                            boolean firstChanged = composer.h(activity);
                            Object firstAction = composer.L();
                            if (firstChanged || firstAction == empty) {
                                firstAction = new ActivityAction(activity, (byte) 0);
                                composer.f0(firstAction);
                            }
                            wy firstCallback = (wy) firstAction;
                            boolean secondChanged = composer.h(activity);
                            Object secondAction = composer.L();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new ActivityAction(activity, (byte) 1);
                                composer.f0(secondAction);
                            }
                            wy secondCallback = (wy) secondAction;
                            boolean thirdChanged = composer.h(activity);
                            Object thirdAction = composer.L();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new ActivityAction(activity, (byte) 2);
                                composer.f0(thirdAction);
                            }
                            wy thirdCallback = (wy) thirdAction;
                            boolean tileChanged = composer.h(activity);
                            Object tile = composer.L();
                            if (tileChanged || tile == empty) {
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "requestTile", "requestTile()V", 0, (byte) 3);
                                composer.f0(reference);
                                tile = reference;
                            }
                            wy tileCallback = (wy) tile;
                            // Actions 0 and 1 depend on screen, so they are rebuilt when screen
                            // changes rather than when activity changes.
                            boolean openChanged = composer.f(screen);
                            Object open = composer.L();
                            if (openChanged || open == empty) {
                                open = new ScreenStateAction(screen, (byte) 0);
                                composer.f0(open);
                            }
                            wy openCallback = (wy) open;
                            boolean nextChanged = composer.f(screen);
                            Object next = composer.L();
                            if (nextChanged || next == empty) {
                                next = new ScreenStateAction(screen, (byte) 1);
                                composer.f0(next);
                            }
                            wy nextCallback = (wy) next;
                            boolean forgetChanged = composer.h(activity);
                            Object forget = composer.L();
                            if (forgetChanged || forget == empty) {
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "forgetMac", "forgetMac()V", 0, (byte) 4);
                                composer.f0(reference);
                                forget = reference;
                            }
                            ConnectionScreens.homeScreen(state, firstCallback, secondCallback, thirdCallback, tileCallback,
                                    openCallback, nextCallback, (wy) forget, composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
