package unnamed;

/**
 * Content of the home screen: the app bar; then the connection (the active header with a send
 * button when connected, a card while connecting, else the step card with reconnect and re-pair);
 * the reliability summary, which opens the reliability screen; the paired computer with its
 * forget dialog; the quick-settings tile offer; and the journal button.
 */
public final class ActionGroupContent implements ColumnContent {
    public final HomeState state;
    public final Action onSecondary;
    public final Action onSeptenary;
    public final Action onTertiary;
    public final boolean active;
    public final Action onQuaternary;
    public final Action onQuinary;
    public final Action onSenary;
    public final AppColors colors;
    public final Action onPrimary;

    public ActionGroupContent(HomeState state, Action onSecondary, Action onSeptenary, Action onTertiary, boolean active, Action onQuaternary,
            Action onQuinary, Action onSenary, AppColors colors, Action onPrimary) {
        this.state = state;
        this.onSecondary = onSecondary;
        this.onSeptenary = onSeptenary;
        this.onTertiary = onTertiary;
        this.active = active;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.onSenary = onSenary;
        this.colors = colors;
        this.onPrimary = onPrimary;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ConnectionScreens.AppTitle(null, composer, 0, 1);
        StatusDisplay display = state.status;
        if (active) {
            composer.startReplaceGroup(-1880850000);
            ConnectionScreens.ConnectedHeader(((ConnectedDisplay) display).name, state.exchangeText, composer, 0);
            ConnectionScreens.OptionButton("Envoyer le presse-papiers", AppIcons.TEXT_SENT, onTertiary, false, composer, 6, 8);
            composer.end(false);
        } else if (display instanceof ConnectingDisplay) {
            composer.startReplaceGroup(-1880848000);
            ConnectionScreens.MessageCard(AppIcons.SYNC, "Connexion à " + ((ConnectingDisplay) display).name + "\u2026",
                    "Échange des clés avec l'ordinateur.", null, composer, 0, 8);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1880846000);
            ConnectionScreens.StepSection((MessageDisplay) display, onPrimary, onSecondary, composer, 0, 0);
            composer.end(false);
        }
        ConnectionScreens.ResultSummary(state.summary, onQuinary, composer, 0);
        ConnectionScreens.ComputerAssociationCard(state.name, state.subtitle, onSeptenary, composer, 0);
        ConnectionScreens.SendFasterPrompt(onQuaternary, composer, 0);
        ConnectionScreens.TextButton("Journal de connexion", AppIcons.CHEVRON, onSenary, 0.0F, composer, 6, 8);
        return Unit.INSTANCE;
    }
}
