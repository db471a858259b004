// Stand-in for Compose's TextUnit value accessor: the float held in a packed text unit.
package unnamed;

public final class UnitValues {
    private UnitValues() {}

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
