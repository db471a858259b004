// Stand-in for Bouncy Castle's CryptoServicesRegistrar.checkConstraints: the app registers no constraints, so every use passes.
package unnamed;

public final class on {
    private on() {}

    public static void a(x7 properties) {
        // No constraints are registered: nothing refuses the use.
    }
}
