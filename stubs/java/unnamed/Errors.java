// Stand-in for Kotlin's runtime errors: an exhaustive when that met no branch.
package unnamed;

public final class Errors {
    private Errors() {}

    public static void noWhenBranch() {
        throw new IllegalStateException("no when branch matched");
    }
}
