package app.telbevex;

/**
 * The notification's "Envoyer le presse-papiers" action.
 */
public final class SendClipboardActivity extends android.app.Activity {
}
