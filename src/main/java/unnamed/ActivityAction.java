package unnamed;

import android.content.Intent;

import app.telbevex.MainActivity;
import app.telbevex.SendClipboardActivity;

/**
 * The home screen's first three callbacks, on MainActivity: kind 0 reconnects ("Reconnecter
 * maintenant"), kind 1 pairs again with a new QR code ("Associer à nouveau"), kind 2 sends the
 * clipboard ("Envoyer le presse-papiers").
 */
public final class ActivityAction implements Action {
    public final MainActivity activity;
    public final byte kind;

    public ActivityAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                ChaCha20Poly1305Util.startSyncService(activity, "reconnexion demandée");
                break;
            case 1:
                activity.scanQrCode();
                break;
            case 2:
                activity.startActivity(new Intent(activity, SendClipboardActivity.class));
                break;
            default:
                Errors.noWhenBranch();
                return null;
        }
        return Unit.INSTANCE;
    }
}
