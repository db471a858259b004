// Stand-in for ML Kit's task handler: an android.os.Handler on a given looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
