// Stand-in for Kotlin's collection helpers under SyncScreenContent's obfuscated name: sortedWith, first, firstOrNull, joinToString.
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class dh {
    private dh() {}

    public static List A(Iterable items, Comparator comparator) {
        List list = CollectionOps.toList(items);
        list.sort(comparator);
        return list;
    }

    public static Object r(List list) {
        return CollectionsKt.first(list);
    }

    public static Object s(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static String v(Iterable items, String separator, CharSequence prefix, CharSequence postfix, ValueCallback transform, int mask) {
        return CollectionOps.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
