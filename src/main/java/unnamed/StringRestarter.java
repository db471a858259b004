/*
 * Keeps the text and changed flags of one UppercaseLabel call so it can be run again.
 */
package unnamed;

/**
 * Restarter of ConnectionScreens.UppercaseLabel (kind 1).
 */
public final class StringRestarter implements ComposableContent {
    public final String text;
    public final int changed;
    public final byte kind;

    public StringRestarter(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Repeats UppercaseLabel with the saved text and the saved flags with bit 0 set.
        ConnectionScreens.UppercaseLabel(text, (Composer) composer, Bits.toBits(changed | 1));
        return Unit.INSTANCE;
    }
}
