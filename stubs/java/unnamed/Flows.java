// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory.
package unnamed;

public final class Flows {
    private Flows() {}

    public static StateStore stateOf(Object value) {
        return new StateStore(value);
    }
}
