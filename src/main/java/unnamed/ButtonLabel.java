package unnamed;

/**
 * Content of ActionButton: its label in the button's content colour (kind 0 filled, kind 1
 * outlined).
 */
public final class ButtonLabel implements ColumnContent {
    public final String label;
    public final byte kind;

    public ButtonLabel(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Texts.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, TextStyles.ITEM_TITLE, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
