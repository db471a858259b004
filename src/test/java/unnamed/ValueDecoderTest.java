/*
 * Checks, through run, how a ValueDecoder built for a numeric type code turns a raw value, usually
 * a list of slots, into a typed object. The cases cover which slots accept Boolean.FALSE or null,
 * how two numbers are packed into one long, and that a path type draws into a PathBuilder. Each
 * call builds a fresh decoder, so no state carries from one case to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ValueDecoderTest {
    /**
     * The int is cast to byte, so a code above 127 would wrap to a negative value; every code used
     * here fits.
     */
    private static Object run(int type, Object value) {
        return new ValueDecoder((byte) type).invoke(value);
    }

    /**
     * Passes only when decoding throws NullPointerException. A normal return reaches fail, and any
     * other exception propagates and fails the test.
     */
    private static void assertThrowsNpe(int type, Object value) {
        try {
            run(type, value);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void absentSlotsFollowEachTypesRule() {
        Object same = new Object();
        // Type 9 hands back the very object it was given.
        assertSame(same, run(9, same));
        CornerRadius second = new CornerRadius();
        CornerRadius fourth = new CornerRadius();
        // Boolean.FALSE and null in a corner slot both give a null corner, while the given corners
        // are kept by identity.
        RoundedCorners corners = (RoundedCorners) run(10, Arrays.asList(Boolean.FALSE, second, null, fourth));
        assertNull(corners.first);
        assertSame(second, corners.second);
        assertNull(corners.third);
        assertSame(fourth, corners.fourth);
        TextStyle link = (TextStyle) run(20, Arrays.asList("https://x", Boolean.FALSE));
        assertEquals("https://x", link.style);
        assertNull(link.radius);
        // For type 20, FALSE in the second slot gives a null radius, but two nulls throw.
        assertThrowsNpe(20, Arrays.asList(null, null));
        assertNull(((FontVariation) run(11, Arrays.asList("name", Boolean.FALSE))).settings);
        assertThrowsNpe(11, Arrays.asList(null, null));
        // An absent list element fails the whole list.
        Item item = new Item() {};
        assertEquals(Arrays.asList(item, item), run(23, Arrays.asList(item, item)));
        assertThrowsNpe(23, Arrays.asList(item, Boolean.FALSE));
        // A null after a valid Node throws, while a list holding one Node decodes to a NodeList of
        // size 1.
        assertThrowsNpe(100, Arrays.asList(new Node(), null));
        assertEquals(1, ((NodeList) run(100, Arrays.asList(new Node()))).nodes.size());
        // FALSE is the unset colour; null is not allowed.
        Shadow shadow = (Shadow) run(18, Arrays.asList(Boolean.FALSE, Arrays.asList(1f, 2f), 3f));
        assertEquals(Color.UNSET, shadow.color);
        assertEquals(3f, shadow.radius, 0f);
        // The offset packs the float bits of x and y with x high: 1f is 0x3f800000 and 2f is
        // 0x40000000.
        assertEquals(0x3f80000040000000L, shadow.offset);
        // An int colour 0x12345678 moves into the top 32 bits, giving 0x1234567800000000, and
        // FALSE is accepted for the offset.
        assertEquals(0x12345678L << 32, ((Shadow) run(18, Arrays.asList(0x12345678, Boolean.FALSE, 0f))).color);
    }

    @Test
    public void packedValuesKeepTheirOrderAndUnits() {
        // 1f goes in the high half and 0f leaves the low half zero.
        assertEquals(0x3f80000000000000L, ((Vec2) run(28, Arrays.asList(1f, 0f))).packed);
        // A negative y does not spill over x.
        assertEquals(0x3f800000bf800000L, ((Vec2) run(28, Arrays.asList(1f, -1f))).packed);
        // FALSE decodes to a fixed non-zero constant, not to 0.
        assertEquals(9205357640488583168L, ((Vec2) run(28, Boolean.FALSE)).packed);
        // The int x 1 goes to the high half and the int y 2 to the low half.
        assertEquals((1L << 32) | 2L, ((Offset) run(17, Arrays.asList(1, 2))).packed);
        // Code 0 gives 2 << 32 and code 1 gives 1 << 32, while code 5 and null both give 0.
        assertEquals(8589934592L, ((Size) run(27, 0)).packed);
        assertEquals(4294967296L, ((Size) run(27, 1)).packed);
        assertEquals(0L, ((Size) run(27, 5)).packed);
        assertEquals(0L, ((Size) run(27, null)).packed);
        // Unit index 1 maps to Units.SP, which sits in the bits masked by 0xff00000000, and
        // UnitValues.getValue reads 1.5f back.
        long sp = ((Distance) run(26, Arrays.asList(1.5f, 1))).value;
        assertEquals(Units.SP, sp & 0xff00000000L);
        assertEquals(1.5f, UnitValues.getValue(sp), 0f);
        assertEquals(Distance.ZERO, ((Distance) run(26, Boolean.FALSE)).value);
        // Each bound is a value and unit pair: index 0 maps to EM and index 1 to SP.
        Range range = (Range) run(14, Arrays.asList(Arrays.asList(2f, 0), Arrays.asList(4f, 1)));
        assertEquals(Units.pack(Units.EM, 2f), range.start);
        assertEquals(Units.pack(Units.SP, 4f), range.end);
    }

    @Test
    public void pathTypesAppendShapesInCallOrder() {
        PathBuilder builder = new PathBuilder();
        // Type 2 returns Unit.INSTANCE and appends seven paths to the builder in call order.
        assertSame(Unit.INSTANCE, run(2, builder));
        List paths = builder.paths;
        assertEquals(7, paths.size());
        assertEquals("M2 2L22 22", paths.get(0));
        assertEquals("M8.5 16.5a5 5 0 0 1 7 0", paths.get(1));
        assertEquals("M12 20L12.01 20", paths.get(6));
    }
}
