// Stand-in for Compose's materializeModifier: a modifier ready to set on a node (composed elements are plain here).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
