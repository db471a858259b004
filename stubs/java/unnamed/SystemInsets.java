// Stand-in for Compose's WindowInsets.systemBars: the bars the window fits its content inside.
package unnamed;

public final class SystemInsets {
    static final SystemInsets SYSTEM_BARS = new SystemInsets();

    private SystemInsets() {}

    public static SystemInsets systemBars(Composer composer) {
        return SYSTEM_BARS;
    }
}
