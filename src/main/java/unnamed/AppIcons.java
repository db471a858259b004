package unnamed;

import java.util.ArrayList;

/**
 * The icons the screens name. Placeholders until IconSet compiles; then each is the IconSet icon
 * it stands for.
 */
public final class AppIcons {
    public static final IconVector CHEVRON = placeholder("chevron");
    public static final IconVector STATUS_OK = placeholder("check");
    public static final IconVector STATUS_FIX = placeholder("exclamation");
    public static final IconVector STATUS_OPEN = placeholder("question");
    public static final IconVector ALERT = placeholder("warning");
    public static final IconVector LOGO = placeholder("mark");
    public static final IconVector TEXT_SENT = placeholder("sent");
    public static final IconVector LAST_ACTION = placeholder("received");
    public static final IconVector NETWORK_DENIED = placeholder("shield");
    public static final IconVector SYNC = placeholder("share");

    private AppIcons() {}

    private static IconVector placeholder(String name) {
        return new IconVector(name, 24f, 24f, new GroupElement(new ArrayList()), 0L);
    }
}
