// Stand-in for Kotlin's String helpers: trim() and indexOf(char) with its default mask.
package unnamed;

public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isSpace(text.charAt(start))) start++;
        while (end > start && isSpace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    /** Mask bit 2 defaults the start index to 0; bit 4 (ignoreCase) defaults to false. */
    public static int indexOf$default(String text, char ch, int startIndex, int mask) {
        return text.indexOf(ch, (mask & 2) != 0 ? 0 : startIndex);
    }

    private static boolean isSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
