// Stand-in for the CoroutineScope of Compose's LaunchedEffect: runs work on the main looper while the effect stays composed.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class EffectScope {
    private final Composer composer;
    private final Composer.Group group;
    private final Handler handler = new Handler(Looper.getMainLooper());

    EffectScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** True while the effect's group is still in the composition. */
    public boolean isActive() {
        return group.attached(composer.root) && !composer.ended();
    }

    /** Runs work every periodMillis while the effect is active. */
    public void every(long periodMillis, Runnable work) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActive()) {
                    work.run();
                    handler.postDelayed(this, periodMillis);
                }
            }
        }, periodMillis);
    }
}
