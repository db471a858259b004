package unnamed;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.telbevex.SyncService;

/**
 * A step the service runs on the main thread, picked by kind: 2 shows a status in the foreground
 * notification (and removes it once stopped), 3 puts a text from the computer on the clipboard.
 */
public final class StatusRunnable implements Runnable {
    private final SyncService service;
    private final Object value;
    private final byte kind;

    public StatusRunnable(SyncService service, Object value, byte kind) {
        this.service = service;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        SyncService service = this.service;
        if (kind == 2) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            if (value == StoppedStatus.INSTANCE) {
                manager.cancel(1);
            } else {
                manager.notify(1, service.buildNotification((Status) value));
            }
        } else if (kind == 3) {
            Message message = (Message) value;
            ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Rohy", message.text));
        } else {
            Errors.noWhenBranch();
        }
    }
}
