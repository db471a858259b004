// Stand-in for Compose's Modifier.windowInsetsPadding (the host window already keeps content off the system bars).
package unnamed;

public final class InsetsModifiers {
    private InsetsModifiers() {}

    public static UiModifier windowInsetsPadding(UiModifier modifier, SystemInsets insets) {
        return modifier;
    }
}
