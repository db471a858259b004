// Stand-in for Compose Material's Button under BindingInvoker's name: the same function as Buttons.button.
package unnamed;

public final class BindingContent {
    private BindingContent() {}

    public static void render(Action onClick, UiModifier modifier, boolean enabled, Shape shape, ButtonPalette colors, ButtonElevation elevation,
            BorderStrokeSpec border, ContentPadding padding, ColumnContent content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }
}
