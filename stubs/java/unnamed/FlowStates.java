// Stand-in for Compose's StateFlow.collectAsState: a remembered state that follows the store on the main thread while composed.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class FlowStates {
    private FlowStates() {}

    /**
     * Unlike Compose, a different store passed on later compositions is ignored, and leaving the
     * composition stops observing only at the store's next change.
     */
    public static StateHolder collectAsState(StateStore store, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSlots.EMPTY) {
            StateHolder state = new StateHolder(store.getValue());
            Handler main = new Handler(Looper.getMainLooper());
            Composer.Group group = composer.currentGroup();
            store.addObserver(new Runnable() {
                @Override
                public void run() {
                    main.post(() -> {
                        if (group.attached(composer.root) && !composer.ended()) {
                            state.setValue(store.getValue());
                        } else {
                            store.removeObserver(this);
                        }
                    });
                }
            });
            remembered = state;
            composer.updateRememberedValue(remembered);
        }
        return (StateHolder) remembered;
    }
}
