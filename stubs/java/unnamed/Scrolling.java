// Stand-in for Compose's rememberScrollState and Modifier.verticalScroll: the node scrolls inside a ScrollView.
package unnamed;

public final class Scrolling {
    private Scrolling() {}

    public static PairingViewModel rememberScroll(Composer composer) {
        // Uses plain remember, so the position is lost on recreation, unlike Compose's
        // rememberSaveable with ScrollState.Saver.
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSlots.EMPTY) {
            remembered = new PairingViewModel(0);
            composer.updateRememberedValue(remembered);
        }
        return (PairingViewModel) remembered;
    }

    public static UiModifier verticalScroll(UiModifier modifier, PairingViewModel state) {
        return modifier.then(new ScrollElement(state));
    }

    static final class ScrollElement extends UiModifier {
        final PairingViewModel state;

        ScrollElement(PairingViewModel state) {
            this.state = state;
        }
    }
}
