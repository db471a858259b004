// Stand-in for Compose's rememberSaveable with the auto saver: a remembered value saved with the activity's state and restored in its next instance.
package unnamed;

public final class Saveables {
    /** The auto saver: a mutable state is saved as its value, any other value as itself. */
    public static final Object AUTO_SAVER = new Object();

    private Saveables() {}

    public static Object rememberSaveable(Object[] keys, Object saver, Action init, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSlots.EMPTY) {
            String key = composer.positionKey();
            Object saved = composer.restored != null ? composer.restored.get(key) : null;
            if (saved != null) {
                Object fresh = init.invoke();
                remembered = fresh instanceof StateHolder ? States.mutableStateOf(saved) : saved;
            } else {
                remembered = init.invoke();
            }
            composer.saveable.put(key, remembered);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
