// Stand-in for the shared fallback handler that Schedulers holds.
package unnamed;

public final class Defaults {
}
