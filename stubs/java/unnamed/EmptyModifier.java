// Stand-in for Compose's Modifier companion: the empty modifier that chains start from.
package unnamed;

import java.util.List;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {}

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    void collect(List<UiModifier> elements) {
    }
}
