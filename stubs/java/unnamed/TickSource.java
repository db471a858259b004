// Stand-in for the log transport's UptimeClock.
package unnamed;

import android.os.SystemClock;

public final class TickSource {
    public final int kind;

    public TickSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
