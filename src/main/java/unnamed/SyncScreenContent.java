/*
 * Builds the composable interface of MainActivity for syncing text between a phone and a computer,
 * with one class serving as either a themed wrapper or the screen body depending on its variant
 * byte. The body subscribes to three SyncService state flows, keeps a clock value in composer
 * state, and saves the current SyncScreen with rememberSaveable. It then shows one of four views:
 * pairing buttons when the activity has no pairing, the reliability check list, the journal
 * grouped by local day, or the home summary with connection status and last exchange. Callbacks
 * are cached in composer slots and rebuilt when the activity instance or the screen holder
 * changes.
 */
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

import kotlin.collections.CollectionsKt;

// Composable content of MainActivity: variant 0 applies the theme around variant 1, which shows the current screen.
public final class SyncScreenContent implements ComposableContent {
    /**
     * Selects the branch in invoke: 0 runs the theme wrapper, and any other value falls through to
     * the default branch with the screen body.
     */
    public final byte variant;
    /**
     * Supplies checks, pairing and storage to the body, and is the receiver of every bound
     * callback built below.
     */
    public final MainActivity activity;

    public SyncScreenContent(MainActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Expects first to be a Composer and second a boxed Integer of change flags, so other argument
     * types fail on the casts. Returns Unit on every path except the one that follows
     * Errors.noWhenBranch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The low bits of changed decide, through shouldExecute, whether this body runs; otherwise
                    // skipToGroupEnd is called and the previous output is kept.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MainActivity activity = this.activity;
                        // The nested content carries the same activity with variant 1 and is
                        // stored under a fixed key through rememberLambda, so the body below runs
                        // inside the theme.
                        AppTheme.apply(false, ComposableLambdas.rememberLambda(-106139050, new SyncScreenContent(activity, (byte) 1), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    // The checks holder is fetched before the skip test, but its value is only
                    // read in the reliability and home branches.
                    StateHolder checks = activity.checks;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Each holder is read further down: status and the last exchange only on
                        // the home view, and the journal only in the journal branch.
                        StateHolder status = FlowStates.collectAsState(SyncService.statusState, composer);
                        StateHolder journal = FlowStates.collectAsState(SyncService.journalState, composer);
                        StateHolder exchange = FlowStates.collectAsState(SyncService.addressState, composer);
                        // Current time, kept in state so relative labels can refresh.
                        Object remembered = composer.rememberedValue();
                        EmptySlot empty = CompositionSlots.EMPTY;
                        if (remembered == empty) {
                            long currentTimeMillis = System.currentTimeMillis();
                            MutableLongState created = new MutableLongState(currentTimeMillis);
                            composer.updateRememberedValue(created);
                            remembered = created;
                        }
                        MutableLongState now = (MutableLongState) remembered;
                        Object recorder = composer.rememberedValue();
                        if (recorder == empty) {
                            // The recorder receives the clock state and is created once, with no
                            // change check, which suits a clock that is itself remembered only
                            // once.
                            recorder = new TimeStampRecorder(now, null, (byte) 3);
                            composer.updateRememberedValue(recorder);
                        }
                        // The effect key is the constant Unit, so it never differs between runs.
                        Effects.launchedEffect((ComposableContent) recorder, composer, unit);
                        Object[] keys = new Object[0];
                        Object initial = composer.rememberedValue();
                        if (initial == empty) {
                            // The factory is remembered once and only supplies the starting screen
                            // when no saved value exists yet.
                            initial = new ValueFactory((byte) 17);
                            composer.updateRememberedValue(initial);
                        }
                        Action initialScreen = (Action) initial;
                        // With an empty key array, no input can reset the saved screen; the
                        // holder's value is compared with SyncScreen constants below.
                        StateHolder screen = (StateHolder) Saveables.rememberSaveable(Arrays.copyOf(keys, 0), Saveables.AUTO_SAVER, initialScreen, composer, 3456);
                        // True on every screen except HOME; it goes to backHandler together with
                        // the callback that acts on the screen holder.
                        boolean notHome = (SyncScreen) screen.getValue() != SyncScreen.HOME;
                        boolean screenChanged = composer.changed(screen);
                        Object back = composer.rememberedValue();
                        // The back callback is rebuilt whenever composer.changed reports a
                        // different screen holder, so it never acts on a stale holder.
                        if (screenChanged || back == empty) {
                            back = new ScreenStateAction(screen, (byte) 2);
                            composer.updateRememberedValue(back);
                        }
                        BackHandlers.backHandler(notHome, (Action) back, composer, 0);
                        // Pairing is checked before the screen value, so without a pairing the
                        // buttons appear even when the saved screen is RELIABILITY or JOURNAL.
                        PairingInfo pairing = (PairingInfo) activity.pairing.getValue();
                        if (pairing == null) {
                            // Each branch opens its own group with a distinct key and closes it
                            // with end(false); both calls must stay paired in every branch.
                            composer.startReplaceGroup(1079612800);
                            // changedInstance compares the activity object, so a new activity
                            // instance gets method references bound to itself rather than to the
                            // old one.
                            boolean scanChanged = composer.changedInstance(activity);
                            Object scan = composer.rememberedValue();
                            if (scanChanged || scan == empty) {
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "scanQrCode", "scanQrCode()V", 0, (byte) 5);
                                composer.updateRememberedValue(reference);
                                scan = reference;
                            }
                            Action scanAction = (Action) scan;
                            boolean pasteChanged = composer.changedInstance(activity);
                            Object paste = composer.rememberedValue();
                            if (pasteChanged || paste == empty) {
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "pairFromClipboard", "pairFromClipboard()V", 0, (byte) 6);
                                composer.updateRememberedValue(reference);
                                paste = reference;
                            }
                            // ButtonPair receives the scan reference first and the clipboard
                            // reference second.
                            ConnectionScreens.ButtonPair(scanAction, (Action) paste, composer, 0);
                            composer.end(false);
                        } else if ((SyncScreen) screen.getValue() == SyncScreen.RELIABILITY) {
                            composer.startReplaceGroup(1079616847);
                            List checkList = (List) checks.getValue();
                            boolean fixChanged = composer.changedInstance(activity);
                            Object fix = composer.rememberedValue();
                            if (fixChanged || fix == empty) {
                                // Binds fix on the activity as a one-argument callback that takes
                                // a CheckId, which ListScreen can call with the chosen check.
                                fix = new ConsumerTask(1, activity, MainActivity.class, "fix", "fix(Lapp/telbevex/CheckId;)V",
                                        0, (byte) 2);
                                composer.updateRememberedValue(fix);
                            }
                            ValueCallback fixAction = (ValueCallback) fix;
                            boolean closeChanged = composer.changed(screen);
                            Object close = composer.rememberedValue();
                            if (closeChanged || close == empty) {
                                close = new ScreenStateAction(screen, (byte) 3);
                                composer.updateRememberedValue(close);
                            }
                            ConnectionScreens.ListScreen(checkList, fixAction, (Action) close, composer, 0);
                            composer.end(false);
                        } else if ((SyncScreen) screen.getValue() == SyncScreen.JOURNAL) {
                            composer.startReplaceGroup(1079621038);
                            List entries = (List) journal.getValue();
                            // Today is computed once per run in the system zone, and the same zone
                            // converts every entry, so grouping and labels use the same day
                            // boundaries.
                            long currentTimeMillis = System.currentTimeMillis();
                            ZoneId zone = ZoneId.systemDefault();
                            LocalDate today = Instant.ofEpochMilli(currentTimeMillis).atZone(zone).toLocalDate();
                            Iterable sorted = CollectionsKt.sortedWith(entries, new TimestampOrder((byte) 10));
                            // Group the sorted entries by local day, keeping their order.
                            LinkedHashMap byDay = new LinkedHashMap<>();
                            for (Object element : sorted) {
                                // Grouping uses the local day of each timestamp, so entries at
                                // 23:50 and 00:10 local time land in two groups even though they
                                // are minutes apart.
                                LocalDate day = Instant.ofEpochMilli(((LineEntry) element).timestamp).atZone(zone).toLocalDate();
                                Object group = byDay.get(day);
                                // The first entry of a new day creates its list, and LinkedHashMap
                                // keeps the days in the order they first appear in the sorted
                                // entries.
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byDay.put(day, group);
                                }
                                ((List) group).add(element);
                            }
                            // An empty journal yields an empty map and therefore an empty groups
                            // list; otherwise exactly one JournalGroup is added per day, so the
                            // list is sized to the map.
                            int size = byDay.size();
                            ArrayList groups = new ArrayList<>(size);
                            for (Map.Entry dayEntries : (Set<Map.Entry>) byDay.entrySet()) {
                                LocalDate day = (LocalDate) dayEntries.getKey();
                                List dayList = (List) dayEntries.getValue();
                                // A day's list always holds at least one entry, because lists are
                                // only created when an entry is added, so first never sees an
                                // empty list.
                                long firstTimestamp = ((LineEntry) CollectionsKt.first(dayList)).timestamp;
                                String label;
                                // Today's group is labelled "Aujourd'hui", the day before today
                                // "Hier", and any other day gets formatDate of its first entry;
                                // for example, if today is day D, entries from D-2 get a formatted
                                // date.
                                if (day.equals(today)) {
                                    label = "Aujourd'hui";
                                } else {
                                    label = day.equals(today.minusDays(1L)) ? "Hier"
                                            : SyncFormat.formatDate(firstTimestamp, zone);
                                }
                                groups.add(new JournalGroup(label, dayList));
                            }
                            boolean closeChanged = composer.changed(screen);
                            Object close = composer.rememberedValue();
                            if (closeChanged || close == empty) {
                                close = new ScreenStateAction(screen, (byte) 4);
                                composer.updateRememberedValue(close);
                            }
                            ConnectionScreens.TimeList(groups, (Action) close, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1079625631);
                            String name = pairing.deviceName;
                            KindHolder storage = activity.storage;
                            // Storage must be set on the activity before a paired home view is
                            // composed; otherwise LateInit.uninitialized runs, and if it returns,
                            // throw null raises a NullPointerException.
                            if (storage == null) {
                                LateInit.uninitialized("storage");
                                throw null;
                            }
                            // A missing paired_at key reads as 0, and zero or negative values are
                            // treated as no known pairing date.
                            long pairedAt = ((SharedPreferences) storage.data).getLong("paired_at", 0L);
                            Number pairedAtOrNull = pairedAt;
                            if (pairedAt <= 0L) {
                                pairedAtOrNull = null;
                            }
                            List hosts = pairing.addresses;
                            ZoneId zone = ZoneId.systemDefault();
                            // listOfNotNull drops an absent date and a missing first address, and
                            // whatever remains is joined with a middle dot. A date with no
                            // addresses yields only the "Associé le" part, and having neither
                            // yields an empty string.
                            String details = CollectionOps.joinToString(CollectionsKt.listOfNotNull(new String[]{pairedAtOrNull != null
                                    ? "Associ\u00e9 le ".concat(SyncFormat.formatDate(pairedAtOrNull.longValue(), zone))
                                    : null, (String) CollectionsKt.firstOrNull(hosts)}),
                                    " \u00b7 ", null, null, null, 62);
                            // Empty details fall back to a fixed local-network message.
                            String subtitle = details.length() == 0 ? "Adresse trouv\u00e9e sur le r\u00e9seau local" : details;
                            Status connection = (Status) status.getValue();
                            String peerName = pairing.deviceName;
                            StatusDisplay display;
                            // Connected and Connecting statuses pass only the name to their
                            // display, while the other statuses build a title and a hint from the
                            // name.
                            if (connection instanceof ConnectedStatus) {
                                String label = ((ConnectedStatus) connection).name;
                                display = new ConnectedDisplay(label);
                            } else if (connection instanceof ConnectingStatus) {
                                String label = ((ConnectingStatus) connection).name;
                                display = new ConnectingDisplay(label);
                            } else if (connection instanceof Discovering) {
                                String title = "Recherche de " + ((Discovering) connection).name + "\u2026";
                                display = new MessageDisplay(title, "Sur le m\u00eame Wi-Fi que l'ordinateur ?", false, false);
                            } else if (connection instanceof Retrying) {
                                Retrying unreachable = (Retrying) connection;
                                // The hint takes retrySeconds as is, so a value of 10 gives
                                // "Nouvel essai dans 10 s".
                                String title = unreachable.name + " injoignable";
                                String hint = "Nouvel essai dans " + unreachable.retrySeconds + " s";
                                display = new MessageDisplay(title, hint, true, false);
                            } else if (connection instanceof RejectedStatus) {
                                String title = ((RejectedStatus) connection).name + " a refus\u00e9 la connexion";
                                display = new MessageDisplay(title, "Il ne reconna\u00eet plus ce t\u00e9l\u00e9phone.", false, true);
                            } else {
                                // Only Stopped and Initial reach the stopped message; any other
                                // status type ends here, where Errors.noWhenBranch throws.
                                if (!connection.equals(StoppedStatus.INSTANCE) && !connection.equals(Initial.INSTANCE)) {
                                    Errors.noWhenBranch();
                                    return null;
                                }
                                String hint = "Relance-la pour rejoindre " + peerName + ".";
                                display = new MessageDisplay("Synchronisation arr\u00eat\u00e9e", hint, true, false);
                            }
                            Exchange lastExchange = (Exchange) exchange.getValue();
                            String exchangeText;
                            if (lastExchange != null) {
                                // The clock is read through SnapshotKt.readable on its record, so
                                // the relative time follows the value held in now rather than the
                                // wall clock at this run.
                                long nowMillis = ((LongStateRecord) SnapshotKt.readable(now.record, now)).value;
                                String direction = lastExchange.sent ? "Texte envoy\u00e9 \u00e0 l'ordinateur"
                                        : "Texte re\u00e7u de l'ordinateur";
                                // A negative difference, which occurs when the exchange timestamp
                                // is later than the clock, is clamped to zero and shown as "à
                                // l'instant".
                                long seconds = (nowMillis - lastExchange.timestamp) / 1000L;
                                if (seconds < 0L) {
                                    seconds = 0L;
                                }
                                // The buckets use integer division: under 5 s "à l'instant", under
                                // a minute seconds, under an hour minutes, under a day hours, and
                                // otherwise days. For example, a 7,500,000 ms difference gives
                                // 7500 s, which is at least 3600 and below 86400, so 7500 / 3600 =
                                // 2 and the text ends with "il y a 2 h".
                                exchangeText = direction + " \u00b7 "
                                        + (seconds < 5L ? "\u00e0 l'instant"
                                        : seconds < 60L ? "il y a " + seconds + " s"
                                        : seconds < 3600L ? "il y a " + seconds / 60L + " min"
                                        : seconds < 86400L ? "il y a " + seconds / 3600L + " h"
                                        : "il y a " + seconds / 86400L + " j");
                            } else {
                                // Without any exchange, HomeState receives null for this text.
                                exchangeText = null;
                            }
                            // summarize reads the same checks holder that the reliability view
                            // lists.
                            CheckSummary summary = SyncFormat.summarize((List) checks.getValue());
                            HomeState state = new HomeState(name, subtitle, display, exchangeText, summary);
                            // The three ActivityAction callbacks differ only by their byte; the
                            // order in which they are passed to ActionGroup gives each one its
                            // role.
                            boolean firstChanged = composer.changedInstance(activity);
                            Object firstAction = composer.rememberedValue();
                            if (firstChanged || firstAction == empty) {
                                firstAction = new ActivityAction(activity, (byte) 0);
                                composer.updateRememberedValue(firstAction);
                            }
                            Action firstCallback = (Action) firstAction;
                            boolean secondChanged = composer.changedInstance(activity);
                            Object secondAction = composer.rememberedValue();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new ActivityAction(activity, (byte) 1);
                                composer.updateRememberedValue(secondAction);
                            }
                            Action secondCallback = (Action) secondAction;
                            boolean thirdChanged = composer.changedInstance(activity);
                            Object thirdAction = composer.rememberedValue();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new ActivityAction(activity, (byte) 2);
                                composer.updateRememberedValue(thirdAction);
                            }
                            Action thirdCallback = (Action) thirdAction;
                            // requestTile is bound to the activity like the other references and
                            // is rebuilt when the activity instance changes.
                            boolean tileChanged = composer.changedInstance(activity);
                            Object tile = composer.rememberedValue();
                            if (tileChanged || tile == empty) {
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "requestTile", "requestTile()V", 0, (byte) 3);
                                composer.updateRememberedValue(reference);
                                tile = reference;
                            }
                            Action tileCallback = (Action) tile;
                            // The open and next callbacks act on the screen holder and, like the
                            // back callback, are rebuilt when that holder changes.
                            boolean openChanged = composer.changed(screen);
                            Object open = composer.rememberedValue();
                            if (openChanged || open == empty) {
                                open = new ScreenStateAction(screen, (byte) 0);
                                composer.updateRememberedValue(open);
                            }
                            Action openCallback = (Action) open;
                            boolean nextChanged = composer.changed(screen);
                            Object next = composer.rememberedValue();
                            if (nextChanged || next == empty) {
                                next = new ScreenStateAction(screen, (byte) 1);
                                composer.updateRememberedValue(next);
                            }
                            Action nextCallback = (Action) next;
                            boolean forgetChanged = composer.changedInstance(activity);
                            Object forget = composer.rememberedValue();
                            if (forgetChanged || forget == empty) {
                                MethodReference reference = new MethodReference(0, activity, MainActivity.class,
                                        "forgetMac", "forgetMac()V", 0, (byte) 4);
                                composer.updateRememberedValue(reference);
                                forget = reference;
                            }
                            // The arguments are positional: state, the three ActivityAction
                            // callbacks, then tile, open, next and forget, followed by the
                            // composer.
                            ConnectionScreens.ActionGroup(state, firstCallback, secondCallback, thirdCallback, tileCallback,
                                    openCallback, nextCallback, (Action) forget, composer, 0);
                            // Closes the home group opened above; each of the four branches ends
                            // with exactly one such call.
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
