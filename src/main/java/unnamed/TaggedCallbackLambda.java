/*
 * One class serves two nested pieces of the prompt. The three-argument invoke draws the card and
 * passes a new instance of kind 3 as the card's trailing content. That instance's two-argument
 * invoke then draws the Ajouter button that runs onOpen.
 */
package unnamed;

/**
 * Content of SendFasterPrompt's box (kind 2): a card offering the quick-settings tile, whose
 * trailing "Ajouter" button (kind 3) runs onOpen.
 */
public final class TaggedCallbackLambda implements ColumnContent, ComposableContent {
    public final Action onOpen;
    public final byte kind;

    public TaggedCallbackLambda(Action onOpen, byte kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The card is drawn only when shouldExecute allows it, otherwise the group is skipped. For
        // example, changed = 16 makes the second argument false, while changed = 17 makes it true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ConnectionScreens.MessageCard(AppIcons.TEXT_SENT, "Tuile des réglages rapides",
                    "Envoie le presse-papiers à l'ordinateur d'un geste, depuis le volet des notifications.", new TaggedCallbackLambda(onOpen, (byte) 3),
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ConnectionScreens.ActionButton("Ajouter", onOpen, false, null, (Composer) composerArg, 390, 8);
        return Unit.INSTANCE;
    }
}
