// Stand-in for Kotlin's collection helpers: toList, plus, and joinToString with its default mask.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList plus(List first, List second) {
        ArrayList list = new ArrayList(first);
        list.addAll(second);
        return list;
    }

    /** Mask bits mark defaulted arguments: 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable items, String separator, CharSequence prefix,
            CharSequence postfix, ValueCallback transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0 || prefix == null) prefix = "";
        if ((mask & 4) != 0 || postfix == null) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        // Unlike Kotlin's joinToString, this stub takes no limit or truncated argument, so every
        // element is appended.
        for (Object item : items) {
            if (count++ > 0) builder.append(separator);
            builder.append(transform != null ? transform.invoke(item) : item);
        }
        return builder.append(postfix).toString();
    }
}
