/*
 * A three-value counterpart of MultiLambda. Kinds 3 and 4 restart ComputerAssociationCard and
 * ListScreen with the captured values and changed flags. Kind 2 builds the forget dialog's confirm
 * button from onConfirm, the dialog state and the colors.
 */
package unnamed;

import java.util.List;

/**
 * Two-argument lambdas over three values, chosen by kind. Restarters: 3 ComputerAssociationCard,
 * 4 ListScreen. Kind 2 is the forget dialog's confirm button: it hides the dialog, then runs
 * onConfirm.
 */
public final class MultiLambdaWide implements ComposableContent {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * Fixed at construction. Kind 2 comes only through the four-argument constructor; 3 and 4 come
     * through the general one.
     */
    public final byte kind;

    public MultiLambdaWide(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Stores onConfirm as first, dialogVisible as second and colors as third with changed 0, the
     * order case 2 reads them in.
     */
    public MultiLambdaWide(Action onConfirm, StateHolder dialogVisible, AppColors colors, byte kind) {
        this(onConfirm, dialogVisible, colors, 0, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = Bits.toBits(changed | 1);
        switch (kind) {
            case 2: {
                // The confirm action is created only when the slot is EMPTY, so it keeps the
                // StateHolder and onConfirm captured at the first composition.
                Object confirm = composer.rememberedValue();
                if (confirm == CompositionSlots.EMPTY) {
                    confirm = new StateToggleLambda((StateHolder) second, (Action) first, (byte) 7);
                    composer.updateRememberedValue(confirm);
                }
                // The button colour comes from the error field of the AppColors held in third.
                ConnectionScreens.ActionButton("Oublier", (Action) confirm, true, new ColorValue(((AppColors) third).error), composer, 390, 0);
                break;
            }
            case 3:
                ConnectionScreens.ComputerAssociationCard((String) first, (String) second, (Action) third, composer, flags);
                break;
            // Handles kind 4 and any other kind not listed, reading first as the check list,
            // second as the row callback and third as the back action.
            default:
                ConnectionScreens.ListScreen((List) first, (ValueCallback) second, (Action) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
