/*
 * Holds a scroll handler, several integer states and two boolean flags derived by ScrollCheck from
 * this object. The pairing screen obtains one from Scrolling.rememberScroll and passes it to
 * verticalScroll. SAVER pairs a save lambda with a restore lambda for persisting it.
 */
package unnamed;

public final class PairingViewModel {
    public static final StateSaver SAVER;
    public float density;
    public final ScrollHandler state;
    public final IntState minimum;
    public final IntState current;
    public final IntState target;
    public final InteractionTracker tracker;
    public final IntState limit;
    public final DerivedState connectedFlag;
    public final DerivedState pairingFlag;

    static {
        StateLambdas saveLambda = new StateLambdas((byte) 21);
        SemanticsLambda restoreLambda = new SemanticsLambda((byte) 22);
        SAVER = new StateSaver(saveLambda, restoreLambda, (byte) 29);
    }

    /**
     * initial seeds minimum. current and target start at 0, and limit starts at Integer.MAX_VALUE.
     */
    public PairingViewModel(int initial) {
        this.minimum = new IntState(initial);
        this.current = new IntState(0);
        this.target = new IntState(0);
        this.tracker = new InteractionTracker();
        this.limit = new IntState(Integer.MAX_VALUE);
        // The handler's consumer is a callback bound to this object. Its scrolling, forward and
        // backward flags all start as false.
        BoundCallback callback = new BoundCallback(this, (byte) 11);
        ScrollHandler handler = new ScrollHandler();
        handler.consumer = callback;
        handler.scrollScope = new ScrollScope(handler);
        handler.lock = new ScrollMutex();
        Boolean initialFlag = Boolean.FALSE;
        handler.scrollingState = States.mutableStateOf(initialFlag);
        handler.forwardState = States.mutableStateOf(initialFlag);
        handler.backwardState = States.mutableStateOf(initialFlag);
        this.state = handler;
        // The derived flags are built last, once every other field is set. Kind 0 of ScrollCheck
        // feeds connectedFlag and kind 1 feeds pairingFlag.
        ScrollCheck connectedCheck = new ScrollCheck(this, (byte) 0);
        StatePolicy policy = StatePolicies.STRUCTURAL;
        this.connectedFlag = new DerivedState(connectedCheck);
        ScrollCheck pairingCheck = new ScrollCheck(this, (byte) 1);
        this.pairingFlag = new DerivedState(pairingCheck);
    }

    /**
     * Reads the derived value and unboxes it to a primitive boolean.
     */
    public final boolean isPairing() {
        return (Boolean) this.pairingFlag.getValue();
    }

    public final boolean isConnected() {
        return (Boolean) this.connectedFlag.getValue();
    }
}
