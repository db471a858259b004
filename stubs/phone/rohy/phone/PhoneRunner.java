// Stand-in for the phone: starts Rohy in Robolectric from the manifest's launcher activity, runs the activities and services it starts, prints the screen after each step and takes typed commands.
package rohy.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import rohy.stubs.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class PhoneRunner {
    static final String HELP = "Téléphone Rohy. Commandes : tap <texte> (ou le texte seul ; « texte #2 » pour le deuxième),"
            + " clip <texte> (met le texte dans le presse-papiers), scan <code> (le QR code que lira le prochain scan),"
            + " back, quit ; une ligne vide réaffiche l'écran.";

    private final PrintStream out = System.out;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ArrayDeque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    private String shownScreen = "";
    private String shownClip = "";
    private int shownToasts;
    /** The real time of the last step; System's clocks are Robolectric's paused one here, so java.time's is read. */
    private long lastStep = Clock.systemUTC().millis();

    @Test
    public void phone() throws Exception {
        AndroidKeyStoreProvider.install();
        BlockingQueue<String> typed = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    typed.add(line);
                }
            } catch (IOException ignored) {
                // The terminal is gone: quit below.
            }
            typed.add("quit");
        }, "phone-stdin");
        reader.setDaemon(true);
        reader.start();
        out.println(HELP);
        // Android starts the app as its launcher does: the activity the manifest names for MAIN/LAUNCHER.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (true) {
            step();
            String line = typed.poll(200, TimeUnit.MILLISECONDS);
            if (line == null) {
                continue;
            }
            line = line.trim();
            if (line.equals("quit")) {
                break;
            }
            if (line.isEmpty()) {
                shownScreen = "";
            } else {
                command(line);
            }
        }
        while (!activities.isEmpty()) {
            activities.pop().pause().stop().destroy();
        }
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        out.println("Téléphone éteint.");
    }

    private void command(String line) {
        out.println("> " + line);
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "clip":
                app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Rohy", rest));
                break;
            case "scan":
                GmsBarcodeScanning.nextCode = rest;
                out.println("(le prochain scan lira : " + rest + ")");
                break;
            case "back":
                if (!activities.isEmpty()) {
                    activities.peek().get().onBackPressed();
                }
                break;
            case "tap":
                tap(rest);
                break;
            default:
                tap(line);
                break;
        }
    }

    private void tap(String label) {
        if (activities.isEmpty() || !Phone.tap(activities.peek().get(), label)) {
            out.println("(rien à toucher nommé « " + label + " »)");
        }
    }

    /** One round of the phone: its clock moves on by the real time since the last round and due work runs, then the components the app started, then what changed on screen. */
    private void step() throws Exception {
        long now = Clock.systemUTC().millis();
        shadowOf(Looper.getMainLooper()).idleFor(Math.max(0L, now - lastStep), TimeUnit.MILLISECONDS);
        lastStep = now;
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            deliver(intent);
        }
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null; intent = shadowOf(app).getNextStoppedService()) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                launch(intent);
            } else {
                out.println("(Android ouvre l'écran système " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                        + (intent.getExtras() != null ? " " + intent.getExtras() : "") + " ; retour à l'application)");
                if (!activities.isEmpty()) {
                    // Another app's screen is never shown: the top activity is only paused and
                    // then resumed at once, whereas Android would also stop it while the other
                    // screen is in front.
                    activities.peek().pause().resume();
                }
            }
        }
        Phone.idle();
        for (String name : services.keySet().toArray(new String[0])) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }
        while (!activities.isEmpty() && activities.peek().get().isFinishing()) {
            activities.pop().pause().stop().destroy();
            if (!activities.isEmpty()) {
                activities.peek().resume().windowFocusChanged(true);
            }
        }
        if (ShadowToast.shownToastCount() != shownToasts) {
            shownToasts = ShadowToast.shownToastCount();
            out.println("(message : " + ShadowToast.getTextOfLatestToast() + ")");
        }
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        String clipText = clip != null && clip.getItemCount() > 0 ? String.valueOf(clip.getItemAt(0).getText()) : "";
        if (!clipText.equals(shownClip)) {
            shownClip = clipText;
            out.println("(presse-papiers : " + clipText + ")");
        }
        String screen = activities.isEmpty() ? "(aucune application ouverte : quit pour sortir)\n" : Phone.screen(activities.peek().get());
        if (!screen.equals(shownScreen)) {
            shownScreen = screen;
            out.print("----------------------------------------\n" + screen + "----------------------------------------\n");
        }
        out.flush();
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!activities.isEmpty()) {
            // The covered activity is only paused, never stopped, unlike Android, which also stops
            // an activity once a full-screen one covers it.
            activities.peek().pause().windowFocusChanged(false);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        activities.push(controller);
        controller.windowFocusChanged(true);
    }

    /** Runs the service the intent names, as Android does: created once, then each start command in turn. */
    private void deliver(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            services.put(name, service);
        }
        // Start ids come from one counter shared by every service, and flags are always 0; Android
        // numbers start ids per service, so a service here may see gaps, e.g. ids 1 and 3 when
        // another service took 2.
        service.withIntent(intent).startCommand(0, ++startId);
    }
}
