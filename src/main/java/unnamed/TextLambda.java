/*
 * Draws one paragraph of body text in the palette's secondary colour, with the computer's name
 * placed inside the fixed French sentence of the forget dialog.
 */
package unnamed;

/**
 * Text of the forget dialog (kind 4), naming the computer.
 */
public final class TextLambda implements ComposableContent {
    public final String name;
    public final byte kind;

    public TextLambda(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // String concatenation writes a null name as the word null rather than throwing.
        Texts.text("Rohy ne se connectera plus à " + name + ". Pour le retrouver, il faudra associer à nouveau les deux appareils.", null,
                AppTheme.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
