/*
 * Shared slot content whose kind byte picks what it draws: only kinds 1 and 2 draw anything, and
 * only through the two-argument invoke, which reads colours from the composer's theme; every other
 * case returns Unit without drawing.
 */
package unnamed;

/**
 * The fixed slot contents of DefaultSlots: 0 an empty row, 1 the back icon, 2 the forget dialog's
 * title, 3 an empty trailing slot.
 */
public final class DefaultSlotContent implements ColumnContent, ComposableContent {
    public final byte kind;

    public DefaultSlotContent(byte kind) {
        this.kind = kind;
    }

    /**
     * The column form ignores kind and all its arguments, so it draws nothing for any kind.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 1:
                // The back icon is drawn at size 20 in the theme's primary text colour, read
                // afresh on each call.
                IconViews.icon(IconSet.back, "Retour", SizeModifiers.size(20.0F), AppTheme.colors(composer).textPrimary, composer, 432, 0);
                break;
            case 2:
                Texts.text("Oublier cet ordinateur ?", null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.HEADER_TITLE, composer, 6, 0, 131066);
                break;
            // Kinds 0 and 3, and any other value, leave the slot empty.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
