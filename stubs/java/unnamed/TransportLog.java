// Stand-in for the log transport's Logging: debug lines tagged "TransportRuntime.<tag>".
package unnamed;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {}

    public static void debug(String tag, String format, Object argument) {
        Log.d("TransportRuntime." + tag, String.format(format, argument));
    }
}
