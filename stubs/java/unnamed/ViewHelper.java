// Stand-in for AndroidX ViewCompat.setWindowInsetsAnimationCallback.
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewHelper {
    private ViewHelper() {}

    /**
     * Calls the platform method, present from API 30 only; AndroidX takes its compat callback and
     * also covers older versions.
     */
    public static void clear(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
