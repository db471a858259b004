package app.telbevex;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

/**
 * Sends the phone's clipboard text to the computer through SyncService, then closes. It is
 * opened from the notification's action and the quick-settings tile; Android gives the clipboard
 * only to the focused app, so the text is read once the window has focus.
 */
public final class SendClipboardActivity extends Activity {

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || isFinishing()) {
            return;
        }
        ClipData clip = getSystemService(ClipboardManager.class).getPrimaryClip();
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).coerceToText(this) : null;
        if (text == null || text.length() == 0) {
            Toast.makeText(this, "Le presse-papiers est vide", Toast.LENGTH_SHORT).show();
        } else {
            startForegroundService(new Intent(this, SyncService.class).setAction("app.telbevex.SEND")
                    .putExtra("text", text.toString()));
        }
        finish();
    }
}
