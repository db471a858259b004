package app.telbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendClipboardActivityTest {
    @Test
    public void sendsTheClipboardTextToSyncServiceThenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("texte", "Bonjour l'ordinateur"));
        SendClipboardActivity activity = Robolectric.buildActivity(SendClipboardActivity.class).setup().windowFocusChanged(true).get();
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(SyncService.class.getName(), sent.getComponent().getClassName());
        assertEquals("app.telbevex.SEND", sent.getAction());
        assertEquals("Bonjour l'ordinateur", sent.getStringExtra("text"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyClipboardSendsNothingAndSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("texte", ""));
        SendClipboardActivity activity = Robolectric.buildActivity(SendClipboardActivity.class).setup().windowFocusChanged(true).get();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("Le presse-papiers est vide", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
