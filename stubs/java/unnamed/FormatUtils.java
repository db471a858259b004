// Stand-in for Kotlin's string-building helpers: append and finish, and error(message).
package unnamed;

public final class FormatUtils {
    private FormatUtils() {}

    /** Appends value and then last, and returns the text built. */
    public static String append(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    /** Kotlin's error(message): an IllegalStateException with the message's text. */
    public static RuntimeException error(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }
}
