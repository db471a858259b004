// Stand-in for Compose's size modifiers (size, height, fillMaxWidth, fillMaxSize, heightIn).
package unnamed;

public final class SizeModifiers {
    public static final UiModifier FILL_MAX_SIZE = fill(true, true);

    private SizeModifiers() {}

    private static SizeModifier fill(boolean width, boolean height) {
        SizeModifier size = new SizeModifier();
        size.fillWidth = width;
        size.fillHeight = height;
        return size;
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        // Ignores fraction and always fills the full width, whereas Compose fills only that
        // fraction of it.
        return modifier.then(fill(true, false));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        SizeModifier size = new SizeModifier();
        size.height = height;
        return modifier.then(size);
    }

    public static UiModifier size(float value) {
        SizeModifier size = new SizeModifier();
        size.width = value;
        size.height = value;
        return size;
    }

    public static UiModifier minHeight(UiModifier modifier, float minHeight) {
        SizeModifier size = new SizeModifier();
        size.minHeight = minHeight;
        return modifier.then(size);
    }
}
