// Stand-in for kotlin.jvm.internal.Intrinsics: null-safe equality.
package unnamed;

public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
