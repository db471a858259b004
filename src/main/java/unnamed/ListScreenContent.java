/*
 * Renders the reliability screen with one class playing two roles, chosen by kind. The kind-0
 * instance draws the header, explanation and summary, then builds a kind-1 instance from the same
 * checks and onAction and hands it to ContentBox as remembered content. The kind-1 instance draws
 * only the rows inside that card. Both roles share invoke's skip test, so neither draws when the
 * composer says nothing changed.
 */
package unnamed;

import java.util.List;

/**
 * Content of the reliability screen (kind 0): header with back, explanation, summary, and a card
 * holding one StatusRow per check (kind 1), rows separated by SpacerBlock.
 */
public final class ListScreenContent implements ColumnContent {
    public final Action onBack;
    public final List checks;
    public final CheckSummary summary;
    public final AppColors colors;
    public final ValueCallback onAction;
    /**
     * Set only by the constructor: 0 from the five-argument one, 1 from the two-argument one, so
     * the invoke branch is fixed per instance.
     */
    public final byte kind;

    public ListScreenContent(Action onBack, List checks, CheckSummary summary, AppColors colors, ValueCallback onAction) {
        this.onBack = onBack;
        this.checks = checks;
        this.summary = summary;
        this.colors = colors;
        this.onAction = onAction;
        this.kind = 0;
    }

    /**
     * Row-list role: onBack, summary and colors stay null, and the kind-1 branch never reads them.
     */
    public ListScreenContent(List checks, ValueCallback onAction) {
        this.onBack = null;
        this.checks = checks;
        this.summary = null;
        this.colors = null;
        this.onAction = onAction;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and the bits masked by 0x11 decide skipping. For example, changed = 0x10 gives 16,
        // so the second argument is false; changed = 0x11 gives 17, so it is true.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            ConnectionScreens.LabelledAction("Garder la connexion", onBack, composer, 6);
            Texts.text("Android coupe les applications en arrière-plan. Ces réglages gardent Rohy joignable.", null, colors.textSecondary, 0L, 0L, null,
                    0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 131066);
            // The TaggedAction is created only while the slot is EMPTY and is stored back, so
            // recompositions keep passing ResultSummary the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == CompositionSlots.EMPTY) {
                remembered = new TaggedAction((byte) 25);
                composer.updateRememberedValue(remembered);
            }
            ConnectionScreens.ResultSummary(summary, (Action) remembered, composer, 0);
            ConnectionScreens.ContentBox(null, ComposableLambdas.rememberLambda(-1170431006, new ListScreenContent(checks, onAction), composer), composer, 48, 1);
        } else {
            // The replace group wraps the loop so the number of rows can change between
            // compositions; end(false) closes it.
            composer.startReplaceGroup(-1170427702);
            for (int index = 0; index < checks.size(); index++) {
                // A spacer goes before every row except the first, so three checks give rows 0, 1
                // and 2 with two spacers; an empty list draws nothing.
                if (index > 0) {
                    ConnectionScreens.SpacerBlock(composer, 0);
                }
                ConnectionScreens.StatusRow((StatusItem) checks.get(index), onAction, composer, 0);
            }
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
