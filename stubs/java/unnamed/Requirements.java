// Stand-in for Compose's throwIllegalArgumentException: a failed require.
package unnamed;

public final class Requirements {
    private Requirements() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
