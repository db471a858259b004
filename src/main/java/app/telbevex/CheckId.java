package app.telbevex;

/**
 * Which reliability check a row stands for; MainActivity.fix(CheckId) opens the setting that
 * corrects it.
 */
public enum CheckId {
    NOTIFICATIONS,
    BATTERY_OPTIMIZATION,
    LOCAL_NETWORK,
    RECENTS_LOCK
}
