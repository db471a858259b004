// Stand-in for the factory of the shared scheduler scope.
package unnamed;

public final class SchedulerFactory {
    private SchedulerFactory() {}

    public static Scope create() {
        return new Scope();
    }
}
