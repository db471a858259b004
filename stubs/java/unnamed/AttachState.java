// Stand-in for Compose's WindowInsetsHolder: counts the users of a view's insets and holds its attach listener.
package unnamed;

import android.view.View;

public final class AttachState {
    public int count;
    public final View.OnAttachStateChangeListener listener;

    public AttachState(View.OnAttachStateChangeListener listener) {
        this.listener = listener;
    }
}
