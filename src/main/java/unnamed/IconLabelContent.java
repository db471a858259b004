package unnamed;

/**
 * Content of a button with an icon: the icon, then the label, in the button's content colour
 * (kind 0 TextButton, kind 1 OptionButton).
 */
public final class IconLabelContent implements ColumnContent {
    public final IconVector icon;
    public final String label;
    public final byte kind;

    public IconLabelContent(IconVector icon, String label, byte kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            IconViews.icon(icon, null, SizeModifiers.size(20.0F), 0L, composer, 432, 0);
            Texts.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.ITEM_TITLE, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
