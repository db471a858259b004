/*
 * Draws one of three fixed contents in the given palette, chosen by kind inside a single invoke
 * that first checks whether the composer may skip the group. The empty journal is one padded line
 * of body text. The pairing steps go through step(), which emits a row node holding a number and
 * its instruction. Every other kind draws the red Oublier label.
 */
package unnamed;

/**
 * Contents drawn in the palette, chosen by kind: 0 the empty journal, 1 the pairing steps, 2 the
 * "Oublier" label of the computer row's button.
 */
public final class ThemedContent implements ColumnContent {
    public final AppColors colors;
    public final byte kind;

    public ThemedContent(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute returns false, the whole group is skipped and no text is emitted. Its
        // second argument is false only when bits 0 and 4 of changed read exactly 16, for example
        // changed = 16.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                Texts.text("Aucun événement pour l'instant.", Paddings.paddingAll(EmptyModifier.INSTANCE, 16.0F), colors.textSecondary, 0L, 0L, null, 0L,
                        0, false, 0, 0, TextStyles.BODY, composer, 48, 0, 131064);
                break;
            case 1:
                step("1", "Sur l'ordinateur, ouvre Rohy : il affiche un QR code et son code d'association.", composer);
                step("2", "Scanne ce QR code, ou copie le code sur l'ordinateur et colle-le ici.", composer);
                break;
            // Any kind other than 0 and 1 lands here, so an unexpected kind also draws the Oublier
            // label in the error colour.
            default:
                Texts.text("Oublier", null, colors.error, 0L, 0L, null, 0L, 0, false, 1, 0, TextStyles.ITEM_TITLE, composer, 6, 0, 131066);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one row. On first composition the node is created, otherwise the existing node is
     * reused; in both cases its measure policy (12-unit spacing, top alignment) and padding are
     * set before the number and the text are added. The two end calls pair with the two start
     * calls, innermost first, so they must stay in this order.
     */
    private void step(String number, String text, Composer composer) {
        composer.startReplaceGroup(-1309284717);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer,
                RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), Alignments.TOP, composer, 6));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, Paddings.paddingSymmetric(16.0F, 12.0F));
        Texts.text(number, null, colors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.ITEM_TITLE, composer, 6, 0, 131066);
        Texts.text(text, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 131066);
        composer.end(true);
        composer.end(false);
    }
}
