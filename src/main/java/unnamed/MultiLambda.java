/*
 * One class holds several two-value composable lambdas, told apart by kind. invoke reads the
 * captured first and second values and the captured changed flags. It ignores the changed argument
 * it is given and calls the matching ConnectionScreens function.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Two-argument lambdas chosen by kind. Restarters that call their composable again with the same
 * two values: 4 LabelledAction, 6 TimeList, 7 StatusRow, 8 ConnectedHeader, 9 ResultSummary,
 * 10 ButtonPair. Kind 5 is the forget dialog's "Annuler" button, which hides the dialog.
 */
public final class MultiLambda implements ComposableContent {
    public final byte kind;
    /**
     * The flags of the call being restarted; invoke sets bit 0 before passing them on.
     */
    public final int changed;
    public final Object first;
    public final Object second;

    public MultiLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * Constructor for the dialog's cancel button: changed is 0, dialogVisible becomes first and
     * colors second, and case 5 never reads colors.
     */
    public MultiLambda(StateHolder dialogVisible, AppColors colors, byte kind) {
        this(kind, 0, dialogVisible, colors);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Worked out for every kind, though case 5 does not use it.
        int flags = Bits.toBits(changed | 1);
        switch (kind) {
            case 4:
                ConnectionScreens.LabelledAction((String) first, (Action) second, composer, flags);
                break;
            case 5: {
                // The dismiss action is built once while the slot is EMPTY and then reused, so
                // each recomposition passes ActionButton the same instance, which toggles the
                // state held in first.
                Object dismiss = composer.rememberedValue();
                if (dismiss == CompositionSlots.EMPTY) {
                    dismiss = new StateToggleLambda((StateHolder) first, (byte) 5);
                    composer.updateRememberedValue(dismiss);
                }
                ConnectionScreens.ActionButton("Annuler", (Action) dismiss, false, null, composer, 390, 8);
                break;
            }
            case 6:
                ConnectionScreens.TimeList((ArrayList) first, (Action) second, composer, flags);
                break;
            case 7:
                ConnectionScreens.StatusRow((StatusItem) first, (ValueCallback) second, composer, flags);
                break;
            case 8:
                ConnectionScreens.ConnectedHeader((String) first, (String) second, composer, flags);
                break;
            case 9:
                ConnectionScreens.ResultSummary((CheckSummary) first, (Action) second, composer, flags);
                break;
            // Handles kind 10 and any other kind not listed above, casting both values to Action.
            default:
                ConnectionScreens.ButtonPair((Action) first, (Action) second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
