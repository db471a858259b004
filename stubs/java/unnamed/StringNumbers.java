// Stand-in for kotlin.text's String.toIntOrNull(): a decimal int, or null when the text is not one.
package unnamed;

public final class StringNumbers {
    private StringNumbers() {}

    public static Integer toIntOrNull(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
