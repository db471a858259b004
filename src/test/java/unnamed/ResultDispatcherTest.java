/*
 * Drives ResultDispatcher, which chooses its behaviour from the byte kind given at construction
 * and applies it to one argument in invoke. Each case builds a dispatcher with a kind and checks
 * the result or the thrown exception. Kinds 8 and 9 convert journal entries to and from lines of
 * timestamp, tab and text. The locals test puts context, settings and colour information in a
 * ComposeContext map under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    private static Object run(int kind, Object arg) {
        // The int kind is narrowed to a byte, so -1 stays -1.
        return new ResultDispatcher((byte) kind).invoke(arg);
    }

    @Test
    public void journalLinesFormatAndParseBack() {
        LineEntry entry = new LineEntry(42L, "abc\tdef");
        String line = (String) run(8, entry);
        assertEquals("42\tabc\tdef", line);
        LineEntry parsed = (LineEntry) run(9, line);
        assertEquals(42L, parsed.timestamp);
        // Only the first tab splits, so the text keeps its own tabs.
        assertEquals("abc\tdef", parsed.text);
        // A negative timestamp and an empty text still parse.
        assertEquals("", ((LineEntry) run(9, "-7\t")).text);
        // No tab, an empty prefix or a prefix that is not a long: null.
        assertNull(run(9, "42 abc"));
        assertNull(run(9, "\tabc"));
        assertNull(run(9, "4x\tabc"));
        // The prefix is beyond Long.MAX_VALUE, so it does not parse as a long and the line gives
        // null.
        assertNull(run(9, "99999999999999999999\tabc"));
    }

    @Test
    public void otherKindsFollowTheirComments() {
        CoroutineDispatcher dispatcher = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                block.run();
            }
        };
        assertSame(dispatcher, run(10, dispatcher));
        // Kind 10 returns the argument when it is a CoroutineDispatcher, and null for a Defaults.
        assertNull(run(10, new Defaults()));
        // Kind 13 writes the range in half-open bracket form.
        assertEquals("[2, 5)", run(13, new HalfOpenRange(2, 5)));
        // A holder without a handle is skipped; one with a handle disposes it.
        Holder holder = new Holder();
        // Even with nothing to dispose, the result is Unit.INSTANCE.
        assertSame(Unit.INSTANCE, run(14, holder));
        int[] disposed = {0};
        holder.handle = () -> disposed[0]++;
        run(14, holder);
        assertEquals(1, disposed[0]);
        int[] cleaned = {0};
        // Kind 0 calls the Cleanable once.
        run(0, (Cleanable) () -> cleaned[0]++);
        assertEquals(1, cleaned[0]);
        // Observers registered before the pass are each called once with the argument.
        List<Object> seen = new ArrayList<>();
        SnapshotKt.applyObservers.add(value -> seen.add(value));
        try {
            run(12, "changed");
        } finally {
            // The observer list is static and shared, so it is cleared even if the call fails,
            // which keeps it out of later tests.
            SnapshotKt.applyObservers.clear();
        }
        assertEquals(Collections.singletonList("changed"), seen);
        // Kind 15 returns Unit for a Long and throws NullPointerException for null.
        assertSame(Unit.INSTANCE, run(15, 3L));
        try {
            run(15, null);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            // Kind 6 throws ClassCastException for this SlotValue.
            run(6, new SlotValue() {});
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            // The Owner constructor gives a dispatcher whose invoke throws IllegalStateException
            // with the argument as its message.
            new ResultDispatcher(new Owner() {}).invoke("boom");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("boom", expected.getMessage());
        }
    }

    @Test
    public void localsDecideTheDeviceKindAndTheWrapper() {
        Context context = RuntimeEnvironment.getApplication();
        Map<Object, Object> values = new HashMap<>();
        values.put(Keys.contextKey, context);
        ComposeContext locals = new ComposeContext(values);
        // Without the leanback system feature, kind 3 returns Schedulers.fallbackHandler; once the
        // feature is set, it returns DeviceKind.TV.
        assertSame(Schedulers.fallbackHandler, run(3, locals));
        shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertSame(DeviceKind.TV, run(3, locals));
        // Without colour information the result is null, even with context and settings.
        Settings settings = new Settings() {};
        values.put(Keys.settingsKey, settings);
        assertNull(run(16, new ComposeContext(values)));
        values.put(ColorKeys.colorInfo, new ColorInfo("light", 2));
        // With context, settings and colour info all present, kind 16 returns a Wrapper holding
        // each; the colour info's two values become first and second.
        Wrapper wrapper = (Wrapper) run(16, new ComposeContext(values));
        assertSame(context, wrapper.context);
        assertSame(settings, wrapper.settings);
        assertEquals("light", wrapper.first);
        assertEquals(2, wrapper.second);
        // Kind -1 returns Unit.INSTANCE for a PathBuilder.
        assertTrue(run(-1, new PathBuilder()) == Unit.INSTANCE);
    }
}
