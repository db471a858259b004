// Stand-in for Compose's ComposeUiNode under ConnectionScreenContent's obfuscated name: its companion is UiNode's.
package unnamed;

public final class yj {
    public static final Object c = UiNode.COMPANION;

    private yj() {}
}
