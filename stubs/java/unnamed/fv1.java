// Stand-in for Compose's updateChangedFlags under SetOptionAction's obfuscated name; the same function as Bits.toBits.
package unnamed;

public final class fv1 {
    private fv1() {}

    public static int b(int flags) {
        return Bits.toBits(flags);
    }
}
