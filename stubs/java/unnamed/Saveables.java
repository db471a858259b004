// Stand-in for Compose's rememberSaveable with the auto saver: the value init gives, kept while the composition lives.
package unnamed;

public final class Saveables {
    /** The auto saver (values are kept as they are). */
    public static final Object AUTO_SAVER = new Object();

    private Saveables() {}

    public static Object rememberSaveable(Object[] keys, Object saver, Action init, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSlots.EMPTY) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
