/*
 * Exercises KindHolder, whose behaviour depends on a kind byte and whose data field holds an
 * object that belongs to that kind. The tests cover pointer-state merging, velocity clamping, draw
 * transforms, clip regions, timeout lookup, header removal, indexed item access and a growable
 * long list. Most tests build a holder for one kind, reach into data to set up or inspect its
 * state, and call the one method that the kind serves.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {
    /**
     * Packs two floats into one long, the form in which velocities and sizes are passed here.
     */
    private static long pack(float x, float y) {
        return VelocityValues.pack(x, y);
    }

    /**
     * Builds one event for pointer id 1. The reported position is screenPosition + 1, while
     * screenPosition itself is what the holder keeps as previous state.
     */
    private static EventBatch event(long uptime, boolean down, long screenPosition) {
        ArrayList<PointerSample> samples = new ArrayList<>();
        samples.add(new PointerSample(1, uptime, screenPosition, screenPosition + 1, down, 1f, 1, false,
                Collections.emptyList(), 0, screenPosition, 0));
        return new EventBatch(samples, null, 0);
    }

    private static PointerChange merged(KindHolder holder, EventBatch event) {
        // The mapper adds 1000 to positions carried over as previous state, so a carried value
        // stands apart from a raw one.
        EventBatch changes = holder.mergeStates(event, position -> position + 1000);
        assertSame(event, changes.source);
        LongObjectMap byId = (LongObjectMap) changes.items;
        // Changes are keyed by pointer id in sorted arrays, and binary search finds pointer 1.
        return (PointerChange) byId.values[ArraySearch.binarySearch(byId.keys, byId.size, 1)];
    }

    @Test
    public void mergeStatesGivesThePreviousStateOnlyWhileThePointerIsDown() {
        KindHolder holder = new KindHolder((byte) 17);
        // With no prior state, the previous values come from the event itself (uptime 10, position
        // 501), and previousDown is false.
        PointerChange first = merged(holder, event(10, true, 500));
        assertEquals(10, first.previousUptime);
        assertEquals(501, first.previousPosition);
        assertEquals(false, first.previousDown);
        PointerChange moved = merged(holder, event(20, true, 600));
        assertEquals(20, moved.uptime);
        assertEquals(601, moved.position);
        assertEquals(10, moved.previousUptime);
        // The previous position is the last screen position passed through the mapper: 500 + 1000
        // = 1500.
        assertEquals(1500, moved.previousPosition);
        assertEquals(true, moved.previousDown);
        PointerChange released = merged(holder, event(30, false, 700));
        assertEquals(true, released.previousDown);
        assertEquals(1600, released.previousPosition);
        // After a release the pointer's state is dropped, so the next press starts fresh, like the
        // first one.
        PointerChange again = merged(holder, event(40, true, 800));
        assertEquals(40, again.previousUptime);
        assertEquals(false, again.previousDown);
    }

    @Test
    public void getMaxVelocityNeedsAPositiveMaximumAndClampsToIt() {
        KindHolder holder = new KindHolder((byte) 27);
        // Each maximum is rejected because one component is zero, negative or NaN.
        for (long maximum : new long[] {pack(0f, 5f), pack(5f, -1f), pack(Float.NaN, 5f)}) {
            try {
                holder.getMaxVelocity(maximum);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("maximumVelocity should be a positive value. You specified="
                        + VelocityValues.describe(maximum), e.getMessage());
            }
        }
        VelocityTracker tracker = (VelocityTracker) holder.data;
        // x rises 1 per ms and y falls 0.2 per ms, giving 1000 and -200 per second. x is clamped
        // to its 500 maximum, while y stays within 1000.
        for (int t = 0; t <= 40; t += 10) {
            tracker.xTracker.addDataPoint(t, t);
            tracker.yTracker.addDataPoint(t, -t / 5f);
        }
        long velocity = holder.getMaxVelocity(pack(500f, 1000f));
        assertEquals(500f, VelocityValues.x(velocity), 0.01f);
        assertEquals(-200f, VelocityValues.y(velocity), 0.01f);
    }

    @Test
    public void drawTransformsInsetScaleAboutAPivotAndTranslate() {
        Matrix matrix = new Matrix();
        KindHolder holder = new KindHolder(new DrawContext(new TransformOps(matrix), pack(100f, 80f)), (byte) 0);
        // Insets of 10 left, 20 top, 20 right and 10 bottom shrink 100 by 80 to 70 by 50 and move
        // the origin to (10, 20).
        holder.setRectOffset(10f, 20f, 20f, 10f);
        assertEquals(pack(70f, 50f), ((DrawContext) holder.data).getSize());
        assertMaps(matrix, 0f, 0f, 10f, 20f);
        try {
            // Insetting another 80 horizontally from the current width of 70 would give a negative
            // width.
            holder.setRectOffset(40f, 0f, 40f, 0f);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Width and height must be greater than or equal to zero", e.getMessage());
        }

        matrix.reset();
        // Scales by 2 in x and 3 in y about (50, 50): (60, 50) goes to 50 + 2·10 = 70, and (50,
        // 60) goes to 50 + 3·10 = 80.
        holder.transformPoint(2f, 3f, pack(50f, 50f));
        assertMaps(matrix, 60f, 50f, 70f, 50f);
        assertMaps(matrix, 50f, 60f, 50f, 80f);
        matrix.reset();
        holder.translate(-5f, 7f);
        // The translation adds (-5, 7), so (1, 1) maps to (-4, 8).
        assertMaps(matrix, 1f, 1f, -4f, 8f);
    }

    private static void assertMaps(Matrix matrix, float x, float y, float mappedX, float mappedY) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        assertArrayEquals(new float[] {mappedX, mappedY}, point, 0.001f);
    }

    @Test
    public void setClipRectSetsTheRegion() {
        KindHolder holder = new KindHolder((byte) 21);
        // Kind 21 holds a Region, and the given bounds become its rectangle.
        holder.setClipRect(new IntBounds(1, 2, 30, 40));
        assertEquals(new Rect(1, 2, 30, 40), ((Region) holder.data).getBounds());
    }

    @Test
    public void getDefaultTimeoutTakesOwnValueThenASetOverrideThenTheDefault() {
        Map<CompositionLocal, Object> locals = new HashMap<>();
        SettingSlot own = new SettingSlot(new LongSetting(5L));
        KindHolder holder = new KindHolder(new SettingsNode(own, locals), (byte) 0);
        locals.put(OverrideKey.key, new LongOverride(7L));
        // The own value 5 is used. With the own value at 16, the override's 7 is used instead.
        // When the override is 16 as well, the constant is returned. With no override, the default
        // key's 9 is used.
        assertEquals(5L, holder.getDefaultTimeout());
        own.current = new LongSetting(16L);
        assertEquals(7L, holder.getDefaultTimeout());
        locals.put(OverrideKey.key, new LongOverride(16L));
        assertEquals(0xff00000000000000L, holder.getDefaultTimeout());
        locals.remove(OverrideKey.key);
        locals.put(DefaultKey.key, new LongSetting(9L));
        assertEquals(9L, holder.getDefaultTimeout());
    }

    @Test
    public void removeHeaderDropsEveryNameValuePairIgnoringCase() {
        KindHolder holder = new KindHolder((byte) 11);
        ArrayList<String> headers = (ArrayList<String>) holder.data;
        // A flat list of names and values. The three pairs whose name matches X-KEY ignoring case
        // are removed; Host's value X-KEY stays, because only names are compared.
        headers.addAll(Arrays.asList("Accept", "a", "X-Key", "1", "x-key", "2", "Host", "X-KEY", "X-Key", "3"));
        holder.removeHeader("X-KEY");
        assertEquals(Arrays.asList("Accept", "a", "Host", "X-KEY"), headers);
    }

    @Test
    public void getIndexesWrappedItemsOnlyForKind25() {
        SourceItem[] items = {() -> true, () -> false, () -> true};
        ItemSource source = new ItemSource() {
            @Override
            public int count() {
                return items.length;
            }

            @Override
            public boolean isRemoved(int index) {
                return false;
            }

            @Override
            public SourceItem itemAt(int i) {
                return items[i];
            }
        };
        // Built from an item source, the holder takes kind 25, and get wraps the item at the given
        // index.
        KindHolder holder = new KindHolder(source);
        assertEquals(25, holder.getKind());
        assertSame(items[1], ((WrappedItem) holder.get(1)).item);
        WrappedItem single = new WrappedItem("only");
        // For kind 3, get returns the held value even for index 7.
        assertSame(single, new KindHolder(single, (byte) 3).get(7));
    }

    @Test
    public void longArrayConstructorCopiesIntoAGrowableList() {
        long[] values = {4L, 5L, 6L};
        GrowableLongList list = (GrowableLongList) new KindHolder(values).data;
        assertEquals(3, list.count);
        // Changing the source array after construction leaves the list unchanged, so the values
        // were copied.
        values[0] = 9L;
        assertArrayEquals(new long[] {4L, 5L, 6L}, Arrays.copyOf(list.content, list.count));
        // A null array gives an empty list with a capacity of 16.
        GrowableLongList empty = (GrowableLongList) new KindHolder((long[]) null).data;
        assertEquals(0, empty.count);
        assertEquals(16, empty.content.length);
    }
}
