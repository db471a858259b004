// Stand-in for the shared scheduler scope that Schedulers creates once.
package unnamed;

public final class Scope {
}
