// Stand-in for Compose's Modifier.semantics: a block that describes the node to accessibility.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {}

    public static UiModifier semantics(UiModifier modifier, ValueCallback block) {
        return modifier.then(new SemanticsElement(block));
    }

    static final class SemanticsElement extends UiModifier {
        final ValueCallback block;

        SemanticsElement(ValueCallback block) {
            this.block = block;
        }
    }

    /** The receiver of a semantics block. */
    public static final class SemanticsConfig {
        boolean heading;

        public void heading() {
            heading = true;
        }
    }
}
