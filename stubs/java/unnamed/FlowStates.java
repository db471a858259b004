// Stand-in for Compose's StateFlow.collectAsState: a remembered state that follows the store on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class FlowStates {
    private FlowStates() {}

    public static StateHolder collectAsState(StateStore store, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSlots.EMPTY) {
            StateHolder state = new StateHolder(store.getValue());
            Handler main = new Handler(Looper.getMainLooper());
            store.addObserver(() -> main.post(() -> state.setValue(store.getValue())));
            remembered = state;
            composer.updateRememberedValue(remembered);
        }
        return (StateHolder) remembered;
    }
}
