package unnamed;

/**
 * The icons the screens name, each one of IconSet's icons (IconSet is the one place they are
 * built).
 */
public final class AppIcons {
    public static final IconVector CHEVRON = IconSet.chevron;
    public static final IconVector STATUS_OK = IconSet.check;
    public static final IconVector STATUS_FIX = IconSet.exclamation;
    public static final IconVector STATUS_OPEN = IconSet.question;
    public static final IconVector ALERT = IconSet.warning;
    public static final IconVector LOGO = IconSet.mark;
    public static final IconVector TEXT_SENT = IconSet.sent;
    public static final IconVector LAST_ACTION = IconSet.received;
    public static final IconVector NETWORK_DENIED = IconSet.shield;
    /** Three linked nodes: the phone and the computer kept in step. */
    public static final IconVector SYNC = IconSet.share;

    private AppIcons() {}
}
