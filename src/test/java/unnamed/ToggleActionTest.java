/*
 * Tests ToggleAction in the two modes chosen by its last byte. Mode 0 is wired to a host's
 * focus-event handler. It reports focus gained or lost to the host's listener only on a real
 * change. It also requests bring-into-view, invalidates the toggle node when the lifecycle flag
 * asks for it, refreshes placement, and records focus Start and End events on the current anchor.
 * Mode 1 stores in an AvailabilityState whether an index names a present item that reports itself
 * available.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ToggleActionTest {
    private static ToggleAction focusEvents(ToggleHost host) {
        // Builds a mode-0 action bound to the host's onFocusEvent.
        return new ToggleAction(2, host, ToggleHost.class, "onFocusEvent", "onFocusEvent(Lcx;Lcx;)V", 0, (byte) 0);
    }

    @Test
    public void kind0ReportsAFocusChangeOnceAndKeepsOneFocusInteractionOpen() {
        ToggleHost host = new ToggleHost();
        List<Object> changes = new ArrayList<>();
        host.onChangeListener = value -> changes.add(value);
        host.scope = new Scope(EmptyCoroutineContext.INSTANCE);
        host.initialLifecycle = new LifecycleState();
        // With this flag on, a focus change invalidates the toggle node; later it is turned off to
        // show that no invalidation happens.
        host.initialLifecycle.expandTriggersReRender = true;
        host.currentAnchor = new Anchor();
        ToggleAction action = focusEvents(host);

        // Not attached: nothing happens.
        assertSame(Unit.INSTANCE, action.invoke(FocusStateImpl.Inactive, FocusStateImpl.Active));
        assertEquals(List.of(), changes);

        host.isExpanded = true;
        // Once isExpanded is set, going from Inactive to Active counts as a gain: one request
        // each, and an open Start event held in pathSet.
        assertSame(Unit.INSTANCE, action.invoke(FocusStateImpl.Inactive, FocusStateImpl.Active));
        assertEquals(List.of(true), changes);
        assertEquals(1, host.bringIntoViewRequests);
        assertEquals(List.of(NodeKeys.toggle), host.invalidated);
        assertEquals(1, host.placementRefreshes);
        StartEvent focus = host.pathSet;
        assertEquals(List.of(focus), host.currentAnchor.interactions);

        // The same focus state again is no change.
        action.invoke(FocusStateImpl.Active, FocusStateImpl.Captured);
        assertEquals(List.of(true), changes);

        // ActiveParent counts as unfocused here. The End event refers to the earlier Start, and
        // the open focus is cleared.
        action.invoke(FocusStateImpl.Active, FocusStateImpl.ActiveParent);
        assertEquals(List.of(true, false), changes);
        assertEquals(2, host.invalidated.size());
        assertEquals(2, host.placementRefreshes);
        assertSame(focus, ((EndEvent) host.currentAnchor.interactions.get(1)).focus);
        assertEquals(null, host.pathSet);

        // An open Focus is ended before a new one starts.
        StartEvent stale = new StartEvent();
        host.pathSet = stale;
        host.initialLifecycle.expandTriggersReRender = false;
        // A stale open Start is ended first, then a new Start is opened and stored. Invalidation
        // stays at 2 because the flag is now off.
        action.invoke(FocusStateImpl.Inactive, FocusStateImpl.Active);
        assertEquals(2, host.invalidated.size());
        assertSame(stale, ((EndEvent) host.currentAnchor.interactions.get(2)).focus);
        assertSame(host.pathSet, host.currentAnchor.interactions.get(3));
    }

    @Test
    public void kind0FailsWhenTheNodeReadsAPinnableContainer() {
        ToggleHost host = new ToggleHost();
        host.isExpanded = true;
        host.scope = new Scope(EmptyCoroutineContext.INSTANCE);
        // A set pinnable container makes the action throw after bring-into-view was requested but
        // before placement was refreshed.
        host.pinnableContainer = new Object();
        try {
            focusEvents(host).invoke(FocusStateImpl.Inactive, FocusStateImpl.Active);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, host.bringIntoViewRequests);
        assertEquals(0, host.placementRefreshes);
    }

    @Test
    public void kind1StoresWhetherAnItemIsPresentAndAvailable() {
        AvailabilityState state = new AvailabilityState();
        // Builds a mode-1 action that stores its answer in the given state.
        ToggleAction action = new ToggleAction(2, state, AvailabilityState.class, "isAvailable", "isAvailable(I)Z", 0, (byte) 1);
        boolean[] available = {true, false};
        ItemSource items = new ItemSource() {
            @Override
            public int count() {
                return 3;
            }

            @Override
            public boolean isRemoved(int index) {
                return index == 2;
            }

            @Override
            public SourceItem itemAt(int index) {
                if (index == 2) {
                    throw new AssertionError("removed item read");
                }
                // Each present item reports the flag at its index, so index 0 is available and
                // index 1 is not.
                return () -> available[index];
            }
        };
        assertEquals(true, action.invoke(items, 0));
        assertTrue(state.available);
        assertEquals(false, action.invoke(items, 1));
        assertFalse(state.available);
        state.available = true;
        // Index 2 is removed, so the answer is false without the item ever being read, and the
        // earlier true is overwritten.
        assertEquals(false, action.invoke(items, 2));
        assertFalse(state.available);
    }
}
