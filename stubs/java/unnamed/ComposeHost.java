// Stand-in for Compose's ComponentActivity.setContent: composes content into the activity as Android views, saving rememberSaveable values with the activity's state.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

public final class ComposeHost {
    private static final String SAVED = "unnamed.ComposeHost.saveables";
    private static final WeakHashMap<Activity, Composer> HOSTED = new WeakHashMap<>();
    private static final WeakHashMap<Activity, Bundle> RESTORED = new WeakHashMap<>();
    private static final WeakHashMap<Application, Boolean> WATCHED = new WeakHashMap<>();

    private ComposeHost() {}

    /** Shows content in the activity; state changes recompose it on the main looper. */
    public static Composer setContent(Activity activity, ComposableContent content) {
        watch(activity.getApplication());
        // Each call makes a new FrameLayout and composition and returns the composer, whereas
        // Compose's setContent reuses a ComposeView already set and returns nothing.
        FrameLayout frame = new FrameLayout(activity);
        UiNode root = new UiNode(activity, frame);
        root.policy = Boxes.EMPTY_BOX;
        Composer composer = new Composer(activity, root);
        composer.restored = RESTORED.remove(activity);
        HOSTED.put(activity, composer);
        composer.compose(content);
        activity.setContentView(frame);
        return composer;
    }

    /** Hears the activities' saved state: what an activity saved comes back to its next instance. */
    private static void watch(Application application) {
        if (application == null || WATCHED.put(application, Boolean.TRUE) != null) {
            return;
        }
        // Saved values travel in the activity's instance-state bundle through lifecycle callbacks,
        // not through Compose's SavedStateRegistry.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (savedInstanceState != null && savedInstanceState.getBundle(SAVED) != null) {
                    RESTORED.put(activity, savedInstanceState.getBundle(SAVED));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Composer composer = HOSTED.get(activity);
                if (composer != null) {
                    outState.putBundle(SAVED, composer.saveables());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                Composer composer = HOSTED.remove(activity);
                if (composer != null) {
                    composer.dispose();
                }
            }
        });
    }
}
