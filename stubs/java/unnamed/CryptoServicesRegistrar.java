// Stand-in for Bouncy Castle's CryptoServicesRegistrar.checkConstraints: the app registers no constraints, so every use passes.
package unnamed;

public final class CryptoServicesRegistrar {
    private CryptoServicesRegistrar() {}

    public static void checkConstraints(DefaultServiceProperties properties) {
        // No constraints are registered: nothing refuses the use.
    }
}
