// Stand-in for Compose's ComponentActivity.setContent: composes content into the activity as Android views.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public final class ComposeHost {
    private ComposeHost() {}

    /** Shows content in the activity; state changes recompose it on the main looper. */
    public static Composer setContent(Activity activity, ComposableContent content) {
        FrameLayout frame = new FrameLayout(activity);
        UiNode root = new UiNode(activity, frame);
        root.policy = Boxes.EMPTY_BOX;
        Composer composer = new Composer(activity, root);
        composer.compose(content);
        activity.setContentView(frame);
        return composer;
    }
}
