/*
 * Lets the composer restart ConnectionScreens.MessageCard: it stores the call's four arguments and
 * its flags, and invoke repeats the call with them.
 */
package unnamed;

/**
 * Restarter of ConnectionScreens.MessageCard.
 */
public final class MessageCardRestarter implements ComposableContent {
    public final IconVector icon;
    public final String title;
    public final String description;
    public final ComposableContent trailing;
    public final int changed;
    public final int defaults;

    public MessageCardRestarter(IconVector icon, String title, String description, ComposableContent trailing, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored; the captured changed gets its lowest bit set before
        // conversion, and defaults is passed on as captured.
        ConnectionScreens.MessageCard(icon, title, description, trailing, (Composer) composer, Bits.toBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
