package app.telbevex;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.StatusBarManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import unnamed.ChaCha20Poly1305Util;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.KindHolder;
import unnamed.PairingInfo;
import unnamed.StateHolder;
import unnamed.StatusItem;
import unnamed.StatusLevel;
import unnamed.SyncScreenContent;

/**
 * The launcher: shows SyncScreenContent and runs what its buttons ask. Pairing stores the
 * computer's code and starts SyncService; forgetting removes it and stops the service.
 */
public final class MainActivity extends Activity {
    /** The reliability checks (a List of StatusItem), computed again each time the app comes back. */
    public final StateHolder checks = new StateHolder(new ArrayList<StatusItem>());
    /** The paired computer (PairingInfo), or null before pairing. */
    public final StateHolder pairing = new StateHolder(null);
    public KindHolder storage;
    private Composer composer;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storage = new KindHolder(this);
        PairingInfo stored = storage.loadPairing();
        pairing.setValue(stored);
        composer = ComposeHost.setContent(this, new SyncScreenContent(this, (byte) 0));
        if (stored != null) {
            ChaCha20Poly1305Util.startSyncService(this, "ouverture de l'application");
        }
    }

    /** Back goes to the screens first (from the checks or the journal to home), then leaves. */
    @Override
    public final void onBackPressed() {
        if (!composer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // The user may come back from a settings screen, so the checks are read again.
        checks.setValue(readChecks());
    }

    public final void scanQrCode() {
        GmsBarcodeScanning.getClient(this).startScan().addOnSuccessListener(code -> pairWith(((Barcode) code).getRawValue()));
    }

    public final void pairFromClipboard() {
        ClipData clip = getSystemService(ClipboardManager.class).getPrimaryClip();
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
        pairWith(text != null ? text.toString() : null);
    }

    /** Stores the computer read from code and starts the service; a missing or malformed code changes nothing. */
    private void pairWith(String code) {
        PairingInfo info = parsePairingCode(code);
        if (info == null) {
            Toast.makeText(this, "Ce n'est pas un code d'association Rohy", Toast.LENGTH_SHORT).show();
            return;
        }
        storage.savePairing(info);
        pairing.setValue(info);
        ChaCha20Poly1305Util.startSyncService(this, "nouvelle association");
    }

    /**
     * Reads "key|port|hosts|name" as the computer shows it and KindHolder.loadPairing reads
     * it back: the 32-byte key in unpadded URL-safe Base64, the port, the hosts separated by commas
     * (possibly none) and the name, which may itself hold '|'. Anything else gives null.
     */
    public static PairingInfo parsePairingCode(String code) {
        if (code == null) {
            return null;
        }
        String[] parts = code.trim().split("\\|", 4);
        if (parts.length != 4 || parts[0].contains("=")) {
            return null;
        }
        byte[] key;
        int port;
        try {
            key = Base64.getUrlDecoder().decode(parts[0]);
            port = Integer.parseInt(parts[1]);
        } catch (IllegalArgumentException malformed) {
            return null;
        }
        if (key.length != 32) {
            return null;
        }
        ArrayList<String> hosts = new ArrayList<>();
        for (String host : parts[2].split(",")) {
            if (!host.isEmpty()) {
                hosts.add(host);
            }
        }
        return new PairingInfo(key, parts[3], hosts, port);
    }

    public final void forgetMac() {
        storage.savePairing(null);
        pairing.setValue(null);
        startService(new Intent(this, SyncService.class).setAction("app.telbevex.STOP")
                .putExtra("reason", "association oubliée"));
    }

    /** Sends the user to the system screen that corrects the check. */
    public final void fix(CheckId id) {
        Uri app = Uri.parse("package:" + getPackageName());
        switch (id) {
            case NOTIFICATIONS:
                startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                break;
            case BATTERY_OPTIMIZATION:
                startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, app));
                break;
            case LOCAL_NETWORK:
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app));
                break;
            default:
                // The recents lock has no system screen: the user locks the app in the recents view.
                break;
        }
    }

    /** Asks the system to add the send-clipboard tile (Android 13 and later), or says where to add it. */
    public final void requestTile() {
        if (Build.VERSION.SDK_INT >= 33) {
            getSystemService(StatusBarManager.class).requestAddTileService(new ComponentName(this, SendTileService.class),
                    "Envoyer le presse-papiers", Icon.createWithResource(this, R.drawable.ic_link), getMainExecutor(),
                    (Integer result) -> { });
        } else {
            Toast.makeText(this, "Ajoute la tuile « Envoyer le presse-papiers » dans les réglages rapides", Toast.LENGTH_LONG).show();
        }
    }

    /** The reliability checks as the device reports them now. */
    public final List<StatusItem> readChecks() {
        ArrayList<StatusItem> list = new ArrayList<>();
        boolean notifications = getSystemService(NotificationManager.class).areNotificationsEnabled();
        list.add(new StatusItem(notifications ? StatusLevel.OK : StatusLevel.TO_FIX, "Notifications",
                "Sans sa notification, Android peut arrêter Rohy en arrière-plan.", CheckId.NOTIFICATIONS));
        boolean unrestricted = getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(getPackageName());
        list.add(new StatusItem(unrestricted ? StatusLevel.OK : StatusLevel.TO_FIX, "Batterie sans restriction",
                "L'optimisation de la batterie coupe la connexion quand l'écran est éteint.", CheckId.BATTERY_OPTIMIZATION));
        boolean localNetwork = Build.VERSION.SDK_INT < 37 || checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == PackageManager.PERMISSION_GRANTED;
        list.add(new StatusItem(localNetwork ? StatusLevel.OK : StatusLevel.TO_FIX, "Accès au réseau local",
                "Sans cette autorisation, Android empêche Rohy de joindre l'ordinateur sur le Wi-Fi.", CheckId.LOCAL_NETWORK));
        // Android cannot tell whether the app is locked in the recents view, so the user checks it.
        list.add(new StatusItem(StatusLevel.TO_VERIFY, "Verrouillage dans les applis récentes",
                "Sur certains téléphones, « Tout fermer » arrête aussi Rohy : verrouille-le dans les applis récentes.",
                CheckId.RECENTS_LOCK));
        return list;
    }
}
