/*
 * A function object whose invoke behaves according to kind and acts on the receiver given to the
 * superclass. Kind 0 reacts to a change in a ToggleHost's active state: it notifies the listener,
 * launches or invalidates work, refreshes the host and keeps at most one open StartEvent marker on
 * the current anchor. Every other kind works out whether item i of an ItemSource is available and
 * writes that into an AvailabilityState.
 */
package unnamed;

public final class ToggleAction extends ReferenceBase
        implements ComposableContent {
    /**
     * Set once at construction: 0 selects the toggle branch and any other value selects the
     * availability branch.
     */
    public final byte kind;

    public ToggleAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        boolean available = true;
        Object target = this.receiver;
        switch (b) {
            case 0: {
                ToggleState previous = (ToggleState) first;
                ToggleState current = (ToggleState) second;
                ToggleHost call = (ToggleHost) target;
                // Nothing happens unless the host is expanded and the active flag of previous
                // differs from that of current; either way Unit.INSTANCE is returned.
                if (call.isExpanded) {
                    boolean c = current.isActive();
                    if (c != previous.isActive()) {
                        ValueCallback listener = call.onChangeListener;
                        if (listener != null) {
                            // The listener receives the new active value before any launch or
                            // invalidation.
                            listener.invoke(c);
                        }
                        NodeKey key = NodeKeys.toggle;
                        if (c) {
                            Launcher.launch(call.scope(), null, new ToggleTask(call, null, (byte) 1), 3);

                            ValueRef ref = new ValueRef();
                            HostObserver.observe(call, new CaptureTask(ref, call, (byte) 3));

                            // A value captured by the observer fails the call: Checks.fail throws
                            // before the later steps run.
                            if (ref.value != null) {
                                Checks.fail();
                                return null;
                            }
                            LifecycleState lifecycle = call.initialLifecycle;
                            if (lifecycle != null && lifecycle.hasZoomParameters().expandTriggersReRender && call.isExpanded) {
                                Invalidation.invalidate(call, key);
                            }
                        } else if (call.isExpanded) {
                            Invalidation.invalidate(call, key);
                        }

                        // The refresh runs for both directions of the change, after any
                        // invalidation and before the markers are updated.
                        HostUpdates.refresh(call);
                        Anchor anchor = call.currentAnchor;

                        // Without an anchor the markers are left alone, so pathSet keeps whatever
                        // it already held.
                        if (anchor != null) {
                            StartEvent marker = call.pathSet;
                            if (c) {
                                // Any open marker is closed before a new one is emitted, so
                                // pathSet refers to at most one open StartEvent.
                                if (marker != null) {
                                    call.emit(anchor, new EndEvent(marker));
                                    call.pathSet = null;
                                }
                                StartEvent newMarker = new StartEvent();
                                call.emit(anchor, newMarker);
                                call.pathSet = newMarker;
                            } else if (marker != null) {
                                call.emit(anchor, new EndEvent(marker));
                                call.pathSet = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemSource items = (ItemSource) first;
                int i = ((Number) second).intValue();
                AvailabilityState state = (AvailabilityState) target;
                // isRemoved is checked first, so the || skips itemAt for a removed index.
                if (items.isRemoved(i) || !items.itemAt(i).isAvailable()) {
                    available = false;
                }
                // The result is stored on the state and also returned as a boxed Boolean.
                state.available = available;
                return available;
            }
        }
    }
}
