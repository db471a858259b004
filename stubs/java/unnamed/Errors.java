// Stand-in for Kotlin's runtime errors: an exhaustive when that met no branch.
package unnamed;

public final class Errors {
    private Errors() {}

    public static void noWhenBranch() {
        throw new IllegalStateException("no when branch matched");
    }

    /** Kotlin's error(message): always throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
