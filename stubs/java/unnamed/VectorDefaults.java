// Stand-in for Compose's vector defaults: the path fill type (0, non-zero winding).
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {}
}
