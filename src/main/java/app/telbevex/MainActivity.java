package app.telbevex;

/**
 * The launcher activity (opened from the notification).
 */
public final class MainActivity extends android.app.Activity {
}
