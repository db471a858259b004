// Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public final class ViewDelegates {
    private ViewDelegates() {}

    /**
     * Hands the platform listener straight to the view; AndroidX's version takes its own listener
     * type and passes it WindowInsetsCompat.
     */
    public static void setDelegate(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
