// Stand-in for AndroidX ViewCompat's static state: the platform version it was set up for.
package unnamed;

import android.os.Build;

public final class CompatState {
    public static final int VERSION = Build.VERSION.SDK_INT;

    private CompatState() {}
}
