// Stand-in for Kotlin's Sequence.toList(): the same walk as CollectionOps.toList.
package unnamed;

import java.util.List;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static List toList(Iterable sequence) {
        return CollectionOps.toList(sequence);
    }
}
