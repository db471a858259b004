// Stand-in for Kotlin's string extensions: indexOf with defaults, trim.
package unnamed;

public final class StringOps {
    private StringOps() {}

    /** indexOf(char, startIndex) where bit 1 of defaults set means startIndex was omitted (0). */
    public static int indexOf$default(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, (defaults & 2) != 0 ? 0 : startIndex);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }
}
