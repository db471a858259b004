// Stand-in for Compose's mutableStateOf.
package unnamed;

public final class States {
    private States() {}

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }
}
