// Stand-in for kotlin.text's replace(oldValue, newValue).
package unnamed;

public final class StringHelpers {
    private StringHelpers() {}

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
