// Stand-in for Compose's BoxWithConstraints: a box whose content learns the window's height.
package unnamed;

import android.util.DisplayMetrics;

public final class Containers {
    private Containers() {}

    public static void container(UiModifier modifier, BoxAlignment alignment, ColumnContent content, Composer composer, int changed) {
        composer.startReplaceGroup(-1451000232);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        }
        composer.currentNode().setPolicy(Boxes.boxPolicy(alignment != null ? alignment : Alignments.TOP_START, false));
        composer.currentNode().setModifier(modifier);
        DisplayMetrics metrics = composer.context.getResources().getDisplayMetrics();
        content.invoke(new ConstraintsScope(new UnitConverter(metrics.density), metrics.heightPixels), composer, changed >> 6 & 0xe);
        composer.end(true);
        composer.end(false);
    }
}
