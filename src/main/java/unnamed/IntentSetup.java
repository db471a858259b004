package unnamed;

import android.content.Intent;

/**
 * Fills in an intent for SyncService; kind selects what it puts. Kind 2 puts the reason for a start
 * as the "reason" extra, which SyncService.onStartCommand hands on to the journal.
 */
public final class IntentSetup implements ValueCallback {
    public final String text;
    public final byte kind;

    public IntentSetup(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Intent intent = (Intent) value;
        switch (kind) {
            case 2:
                intent.putExtra("reason", text);
                return Unit.INSTANCE;
            default:
                Errors.noWhenBranch();
                return null;
        }
    }
}
