// Stand-in for Compose's derivedStateOf: a value computed from other states each time it is read.
package unnamed;

public final class DerivedState {
    private final Action calculation;

    public DerivedState(Action calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
