/*
 * Turns a MainActivity method into a screen Action: invoke casts the stored receiver to
 * MainActivity and picks the method by kind, 3 to 6.
 */
package unnamed;

import app.telbevex.MainActivity;

/**
 * A no-argument method of MainActivity as a screen callback; kind selects the method.
 */
public final class MethodReference extends ReferenceBase implements Action {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver given to the constructor must be a MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) this.receiver;
        switch (kind) {
            case 3:
                activity.requestTile();
                break;
            case 4:
                activity.forgetMac();
                break;
            case 5:
                activity.scanQrCode();
                break;
            case 6:
                activity.pairFromClipboard();
                break;
            // Any kind outside 3 to 6 goes to Errors.noWhenBranch and returns null rather than
            // Unit.INSTANCE.
            default:
                Errors.noWhenBranch();
                return null;
        }
        return Unit.INSTANCE;
    }
}
