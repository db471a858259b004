// Stand-in for Compose's currentValueOf(local) in a modifier node.
package unnamed;

public final class Locals {
    private Locals() {}

    public static Object current(SettingsNode node, CompositionLocal key) {
        return node.locals.containsKey(key) ? node.locals.get(key) : key.defaultValue;
    }
}
