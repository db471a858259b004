// Stand-in for Compose's Density: converts pixels to dp.
package unnamed;

public final class UnitConverter {
    final float density;

    UnitConverter(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
