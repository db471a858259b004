// Stand-in for Compose's Box: a childless box node, and the box measure policy.
package unnamed;

public final class Boxes {
    static final BoxLayoutPolicy EMPTY_BOX = new BoxLayoutPolicy(Alignments.TOP_START);

    private Boxes() {}

    public static BoxLayoutPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment);
    }

    public static void box(UiModifier modifier, Composer composer, int changed) {
        composer.leaf(NodeSetters.CONSTRUCTOR, EMPTY_BOX, modifier);
    }
}
