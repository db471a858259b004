// Stand-in for Compose's updateChangedFlags: the changed flags a restarter passes on (kept as given here).
package unnamed;

public final class Bits {
    private Bits() {}

    public static int toBits(int flags) {
        return flags;
    }
}
