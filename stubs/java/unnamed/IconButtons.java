// Stand-in for Compose Material's IconButton: a 48 dp clickable box around its content.
package unnamed;

/**
 * Ignores colors and interactionSource, unlike Compose Material's IconButton, which takes its
 * content color from colors and reports presses to interactionSource.
 */
public final class IconButtons {
    private IconButtons() {}

    /** IconButton; defaults bit 4 omits enabled (true). */
    public static void iconButton(Action onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, ComposableContent content,
            Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        UiModifier box = SizeModifiers.size(48f).then(modifier);
        if (on) {
            box = box.then(new ClickableSpec(null, null, true, true, new SemanticRole(0), onClick));
        }
        composer.startReplaceGroup(-1142959010);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        }
        UiNode node = composer.currentNode();
        node.setPolicy(Boxes.boxPolicy(Alignments.CENTER, false));
        node.setModifier(box);
        content.invoke(composer, 6);
        composer.end(true);
        composer.end(false);
    }
}
