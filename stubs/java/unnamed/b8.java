// Stand-in for Kotlin's require/check failures: r refuses an argument, o a state.
package unnamed;

public final class b8 {
    private b8() {
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
