// Stand-in for Compose's Modifier: a chain of elements read in order when a node is shown.
package unnamed;

import java.util.List;

public abstract class UiModifier {
    public UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new Chain(this, other);
    }

    void collect(List<UiModifier> elements) {
        elements.add(this);
    }

    static final class Chain extends UiModifier {
        final UiModifier outer;
        final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        void collect(List<UiModifier> elements) {
            outer.collect(elements);
            inner.collect(elements);
        }
    }
}
