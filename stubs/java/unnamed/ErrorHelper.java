// Stand-in for the argument checks that throw in Bouncy Castle's ciphers.
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
