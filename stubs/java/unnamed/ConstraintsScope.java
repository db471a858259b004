// Stand-in for Compose's BoxWithConstraintsScope: the density and the constraints the content is given.
package unnamed;

public final class ConstraintsScope {
    public final UnitConverter density;
    public final long constraints;

    ConstraintsScope(UnitConverter density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsScope && ((ConstraintsScope) other).constraints == constraints;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(constraints);
    }
}
