// Stand-in for kotlin.text's CharSequence.contains(other).
package unnamed;

public final class StringSearch {
    private StringSearch() {}

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }
}
