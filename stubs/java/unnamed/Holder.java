// Stand-in for a holder of an optional disposable handle.
package unnamed;

public final class Holder {
    public DisposableHandle handle;
}
