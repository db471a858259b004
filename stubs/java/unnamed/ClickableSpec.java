// Stand-in for Compose's ClickableElement: runs onClick when the node is tapped.
package unnamed;

public final class ClickableSpec extends UiModifier {
    final boolean enabled;
    final Action onClick;

    public ClickableSpec(Object interactionSource, Object indication, boolean enabled, boolean useIndication, SemanticRole role, Action onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
