// Stand-in for Compose Material's AlertDialog: title, text and the two buttons in a card shown where it is composed.
package unnamed;

public final class Dialogs {
    private Dialogs() {}

    /**
     * Unlike Compose Material, which shows the dialog in its own window, this composes in place
     * and ignores onDismissRequest, properties and the icon, title and text colours.
     */
    public static void alertDialog(Action onDismissRequest, ComposableContent confirmButton, UiModifier modifier, ComposableContent dismissButton,
            ComposableContent text, ComposableContent title, Shape shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed) {
        composer.startReplaceGroup(-2081346864);
        UiModifier card = Paddings.paddingAll(Backgrounds.background(Clips.clip(SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE, 1f),
                shape != null ? shape : ShapeFactory.roundedCorner(28f)), containerColor, BasicShapes.RECTANGLE), 24f);
        open(composer, ColumnPolicies.columnPolicy(new SpacedArrangement(16f, new SpacingAlignment((byte) 0)), Alignments.START, composer, 0), card);
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        open(composer, new BoxLayoutPolicy(Alignments.ACTION_BOX_ALIGNMENT), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
        open(composer, RowPolicies.rowPolicy(new SpacedArrangement(8f, new SpacingAlignment((byte) 0)), Alignments.CENTER_VERTICALLY, composer, 0),
                EmptyModifier.INSTANCE);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.end(true);
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    private static void open(Composer composer, Object policy, UiModifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        }
        composer.currentNode().setPolicy(policy);
        composer.currentNode().setModifier(modifier);
    }
}
