// Stand-in for Kotlin's lazy sequence stages: kind 2 maps each element, kind 0 drops those the predicate accepts.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChainedSource implements Iterable {
    private final Iterable source;
    private final ValueCallback stage;
    private final byte kind;

    public ChainedSource(Object source, Object stage, byte kind) {
        this.source = (Iterable) source;
        this.stage = (ValueCallback) stage;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Runs the stage over all elements at once, unlike Kotlin's lazy sequence stages.
        ArrayList out = new ArrayList();
        for (Object element : source) {
            if (kind == 2) {
                out.add(stage.invoke(element));
            } else if (!Boolean.TRUE.equals(stage.invoke(element))) {
                out.add(element);
            }
        }
        return out.iterator();
    }
}
