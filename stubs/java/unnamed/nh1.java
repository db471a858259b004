// Stand-in for OkHttp's internal Util: the duration check of the client builder.
package unnamed;

public final class nh1 {
    private nh1() {
    }

    /** A duration in seconds as milliseconds; negative or too large values are refused. */
    public static int b(long seconds, String name) {
        if (seconds < 0L) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = seconds * 1000L;
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large");
        }
        if (millis == 0L && seconds > 0L) {
            throw new IllegalArgumentException(name + " too small");
        }
        return (int) millis;
    }
}
