// Stand-in for Compose Material's Button and OutlinedButton: a clickable row node whose click runs onClick.
package unnamed;

public final class Buttons {
    private Buttons() {}

    /** Button; defaults bit 4 omits enabled (true), bit 128 contentPadding. Restarted through BindingInvoker. */
    public static void button(Action onClick, UiModifier modifier, boolean enabled, Shape shape, ButtonPalette colors, ButtonElevation elevation,
            BorderStrokeSpec border, ContentPadding padding, ColumnContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2116133464);
        // Elevation is never passed on, so no shadow is drawn, unlike Compose's button.
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, (defaults & 128) != 0 || padding == null ? ButtonStyles.CONTENT_PADDING : padding,
                content, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BindingInvoker(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, changed, defaults);
        }
    }

    /** OutlinedButton; defaults bit 4 omits enabled (true), bit 128 contentPadding. */
    public static void outlinedButton(Action onClick, UiModifier modifier, boolean enabled, Shape shape, ButtonPalette colors, BorderStrokeSpec border,
            ContentPadding padding, ColumnContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1776134358);
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, (defaults & 128) != 0 || padding == null ? ButtonStyles.CONTENT_PADDING : padding,
                content, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                outlinedButton(onClick, modifier, enabled, shape, colors, border, padding, content, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** TextButton: a flat button with the theme's colours; lowered false keeps it flat (the only form used). */
    public static void textButton(Action onClick, UiModifier modifier, boolean lowered, Shape shape, ButtonPalette colors, ContentPadding padding,
            ColumnContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1233466271);
        emit(onClick, modifier != null ? modifier : EmptyModifier.INSTANCE, true, shape != null ? shape : ShapeFactory.CIRCLE,
                colors != null ? colors : new ButtonPalette(0L, 0L, 0L, 0L), null, padding != null ? padding : new ContentPadding(12f, 8f), content, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                textButton(onClick, modifier, lowered, shape, colors, padding, content, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static void emit(Action onClick, UiModifier modifier, boolean enabled, Shape shape, ButtonPalette colors, BorderStrokeSpec border,
            ContentPadding padding, ColumnContent content, Composer composer) {
        UiModifier styled = Backgrounds.background(Clips.clip(modifier, shape), enabled ? colors.container : colors.disabledContainer, shape);
        if (border != null) {
            styled = styled.then(new BorderElement(border.width, border.brush, shape));
        }
        if (enabled) {
            // No indication is given, so no ripple shows on press, unlike Compose's button, whose
            // surface uses a ripple.
            styled = styled.then(new ClickableSpec(null, null, true, true, new SemanticRole(0), onClick));
        }
        // Compose's button also applies a default minimum width and height; none is set here.
        styled = styled.then(new PaddingElement(padding.horizontal, padding.vertical, padding.horizontal, padding.vertical));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        }
        UiNode node = composer.currentNode();
        node.setPolicy(new ButtonPolicy(new SpacedArrangement(8f, new SpacingAlignment((byte) 0))));
        node.setModifier(styled);
        node.view.setEnabled(enabled);
        long previous = composer.contentColor;
        composer.contentColor = enabled ? colors.content : colors.disabledContent;
        content.invoke(RowScopeRef.INSTANCE, composer, 6);
        composer.contentColor = previous;
        composer.end(true);
    }

    /** A button's row: children centred side by side. */
    static final class ButtonPolicy {
        final SpacedArrangement arrangement;

        ButtonPolicy(SpacedArrangement arrangement) {
            this.arrangement = arrangement;
        }
    }
}
