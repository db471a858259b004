// Stand-in for Compose's BoxWithConstraints: a box whose content learns the height the box is given (the window's until it is laid out).
package unnamed;

import android.util.DisplayMetrics;

public final class Containers {
    private Containers() {}

    public static void container(UiModifier modifier, BoxAlignment alignment, ColumnContent content, Composer composer, int changed) {
        composer.startReplaceGroup(-1451000232);
        DisplayMetrics metrics = composer.context.getResources().getDisplayMetrics();
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSlots.EMPTY) {
            remembered = States.mutableStateOf((long) metrics.heightPixels);
            composer.updateRememberedValue(remembered);
        }
        StateHolder height = (StateHolder) remembered;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        }
        UiNode node = composer.currentNode();
        node.setPolicy(Boxes.boxPolicy(alignment != null ? alignment : Alignments.TOP_START, false));
        node.setModifier(modifier);
        if (node.view.getTag(R_HEIGHT) == null) {
            node.view.setTag(R_HEIGHT, height);
            node.view.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (bottom - top > 0) {
                    height.setValue((long) (bottom - top));
                }
            });
        }
        content.invoke(new ConstraintsScope(new UnitConverter(metrics.density), (Long) height.getValue()), composer, changed >> 6 & 0xe);
        composer.end(true);
        composer.end(false);
    }

    /** View tag key marking a container view already listening to its size. */
    private static final int R_HEIGHT = 0x7f0f0001;
}
