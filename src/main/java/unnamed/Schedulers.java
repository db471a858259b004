/*
 * Holds static singletons: a SchedulerFactory-created scope and shared Defaults.
 */
package unnamed;

public final class Schedulers {

    public static final Schedulers INSTANCE = new Schedulers();

    public static final Scope scheduler = SchedulerFactory.create();

    public static final Defaults fallbackHandler = new Defaults();
}
