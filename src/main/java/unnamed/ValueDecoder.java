/*
 * Converts a single input value in one of 30 ways, chosen by the byte type fixed at construction.
 * Types 0 to 8 cast the input to a PathBuilder, add shapes through roundRect, poly, line and raw
 * path strings, and return Unit.INSTANCE. Type 9 hands its input back unchanged. The remaining
 * types decode boxed numbers or positional lists into value objects such as RoundedCorners, Shadow
 * and Range. In those lists a slot may be null or Boolean.FALSE, and nested slots are handed to
 * other callbacks held in Decoders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ValueDecoder implements ValueCallback {

    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls to the default node-list
     * branch.
     */
    public final byte type;

    public ValueDecoder(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                // The builder is changed in place; strings go into paths exactly as written, in
                // the same list the helper calls feed, so call order is kept.
                PathBuilder path = (PathBuilder) value;
                path.roundRect(8.0f, 2.0f, 8.0f, 4.0f, 1.0f);
                String s = "M16 4h2a2 2 0 0 1 2 2v14a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2V6a2 2 0 0 1 2-2h2";
                path.paths.add(s);
                return Unit.INSTANCE;
            }
            case 1: {
                PathBuilder path2 = (PathBuilder) value;
                path2.poly(false, 9.0f, 6.0f, 15.0f, 12.0f, 9.0f, 18.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                PathBuilder path3 = (PathBuilder) value;
                path3.line(2.0f, 2.0f, 22.0f, 22.0f);
                ArrayList paths = path3.paths;
                String segment1 = "M8.5 16.5a5 5 0 0 1 7 0";
                paths.add(segment1);
                String segment2 = "M2 8.8a15 15 0 0 1 4.2-2.7";
                paths.add(segment2);
                String segment3 = "M10.7 5.1A15 15 0 0 1 22 8.8";
                paths.add(segment3);
                String segment4 = "M5 12.6a10 10 0 0 1 5.2-2.6";
                paths.add(segment4);
                String segment5 = "M16.8 13.4A10 10 0 0 1 19 12.6";
                paths.add(segment5);
                // The second point sits 0.01 units from the first, so this adds an almost
                // zero-length segment.
                path3.line(12.0f, 20.0f, 12.01f, 20.0f);
                return Unit.INSTANCE;
            }
            case 3: {
                PathBuilder path4 = (PathBuilder) value;
                String s2 = "M10.3 3.9 1.8 18a2 2 0 0 0 1.7 3h17a2 2 0 0 0 1.7-3L13.7 3.9a2 2 0 0 0-3.4 0z";
                path4.paths.add(s2);
                path4.line(12.0f, 9.0f, 12.0f, 13.0f);
                path4.line(12.0f, 17.0f, 12.01f, 17.0f);
                return Unit.INSTANCE;
            }
            case 4: {
                PathBuilder path5 = (PathBuilder) value;
                path5.poly(false, 5.0f, 12.0f, 10.0f, 17.0f, 19.0f, 7.0f);
                return Unit.INSTANCE;
            }
            case 5: {
                PathBuilder path6 = (PathBuilder) value;
                path6.line(12.0f, 7.0f, 12.0f, 13.0f);
                path6.line(12.0f, 17.0f, 12.01f, 17.0f);
                return Unit.INSTANCE;
            }
            case 6: {
                PathBuilder path7 = (PathBuilder) value;
                String s3 = "M9.1 9a3 3 0 0 1 5.8 1c0 2-3 3-3 3";
                path7.paths.add(s3);
                path7.line(12.0f, 17.0f, 12.01f, 17.0f);
                return Unit.INSTANCE;
            }
            case 7: {
                PathBuilder path8 = (PathBuilder) value;
                path8.poly(false, 23.0f, 4.0f, 23.0f, 10.0f, 17.0f, 10.0f);
                String s4 = "M20.5 15a9 9 0 1 1-2.1-9.4L23 10";
                path8.paths.add(s4);
                return Unit.INSTANCE;
            }
            case 8: {
                PathBuilder path9 = (PathBuilder) value;
                path9.line(12.0f, 19.0f, 12.0f, 5.0f);
                path9.poly(false, 5.0f, 12.0f, 12.0f, 5.0f, 19.0f, 12.0f);
                return Unit.INSTANCE;
            }
            case 9: {
                // Identity: the input object itself is returned.
                return value;
            }
            case 10: {
                List values = (List) value;
                // cornerRadius is both the null default for the first three corners and the result
                // for the fourth; [r1, false, null, r4] yields corners (c1, null, null, c4). The
                // list needs at least four entries or get throws.
                CornerRadius cornerRadius = null;
                Object first = values.get(0);
                ValueCallback decoder = Decoders.cornerRadiusDecoder.callback;
                CornerRadius topLeft = !Intrinsics.areEqual(first, Boolean.FALSE) && first != null ? (CornerRadius) decoder.invoke(first) : cornerRadius;
                Object second = values.get(1);
                CornerRadius topRight = !Intrinsics.areEqual(second, Boolean.FALSE) && second != null ? (CornerRadius) decoder.invoke(second) : cornerRadius;
                Object third = values.get(2);
                CornerRadius bottomRight = !Intrinsics.areEqual(third, Boolean.FALSE) && third != null ? (CornerRadius) decoder.invoke(third) : cornerRadius;
                Object fourth = values.get(3);
                if (!Intrinsics.areEqual(fourth, Boolean.FALSE) && fourth != null) {
                    cornerRadius = (CornerRadius) decoder.invoke(fourth);
                }
                return new RoundedCorners(topLeft, topRight, bottomRight, cornerRadius);
            }
            case 11: {
                List values = (List) value;
                Object settings = values.get(1);
                ValueCallback decoder3 = Decoders.floatListDecoder.callback;
                // Slot 1 holds the optional float-list settings, and slot 0 the name, which must
                // be non-null or requireNonNull throws.
                List list = !Intrinsics.areEqual(settings, Boolean.FALSE) && settings != null ? (List) decoder3.invoke(settings) : null;
                Object name = values.get(0);
                String fontFamilyName = name != null ? (String) name : null;
                Objects.requireNonNull(fontFamilyName);
                return new FontVariation(list, fontFamilyName);
            }
            case 12: {
                // Single-value types like this cast the input straight to Integer, so any other
                // boxed type throws ClassCastException.
                return new Pixel(((Integer) value).intValue());
            }
            case 13: {
                List values = (List) value;
                float x = ((Number) values.get(0)).floatValue();
                float y = ((Number) values.get(1)).floatValue();
                return new Point(x, y);
            }
            case 14: {
                List values = (List) value;
                Object defaultRange = Range.DEFAULT;
                Object first = values.get(0);
                Size[] types = Distance.TYPES;
                ValueCallback decoder4 = Decoders.mathDecoder.callback;
                Boolean absent = Boolean.FALSE;
                Intrinsics.areEqual(first, absent);
                // Any non-null slot, Boolean.FALSE included, goes to mathDecoder; a null slot
                // makes start null and the read of start.value throws.
                Distance start = first != null ? (Distance) decoder4.invoke(first) : null;
                long startValue = start.value;
                Object second = values.get(1);
                Intrinsics.areEqual(second, absent);
                Distance end = second != null ? (Distance) decoder4.invoke(second) : null;
                long endValue = end.value;
                // Only the raw long values of the two Distance results are kept.
                return new Range(startValue, endValue);
            }
            case 15: {
                Object defaultFamily = FontFamily.DEFAULT;
                return new FontFamily(((Integer) value).intValue());
            }
            case 16: {
                return new Ratio(((Float) value).floatValue());
            }
            case 17: {
                List values = (List) value;
                Object first = values.get(0);
                Integer firstNumber = first != null ? (Integer) first : null;
                // Both slots must be non-null Integers; they are combined into one long through
                // PackedInts.pack in slot order.
                int firstValue = firstNumber.intValue();
                Object second = values.get(1);
                Integer secondNumber = second != null ? (Integer) second : null;
                long packed = PackedInts.pack(firstValue, secondNumber.intValue());
                return new Offset(packed);
            }
            case 18: {
                List values = (List) value;
                Object defaultShadow = Shadow.DEFAULT;
                Object first = values.get(0);
                int colorType = Color.TYPE;
                Boolean absent = Boolean.FALSE;
                Intrinsics.areEqual(first, absent);
                Color color;
                // A null first slot leaves color null, which then throws at color.packed; FALSE
                // gives Color.UNSET, and 255 gives the packed value 1095216660480.
                if (first != null) {
                    if (Intrinsics.areEqual(first, Boolean.FALSE)) {
                        color = new Color(Color.UNSET);
                    } else {
                        // The color value sits in the upper 32 bits.
                        color = new Color((long) ((Integer) first).intValue() << 32);
                    }
                } else {
                    color = null;
                }
                long packedColor = color.packed;
                Object second = values.get(1);
                Intrinsics.areEqual(second, absent);
                // Unlike cases 10 and 20, a FALSE slot is not filtered out here but passed to
                // vec2Decoder.
                Vec2 offset = second != null ? (Vec2) Decoders.vec2Decoder.callback.invoke(second) : null;
                long packedOffset = offset.packed;
                Object third = values.get(2);
                Float blur = third != null ? (Float) third : null;
                float radius = blur.floatValue();
                // The list order is color, offset, blur, but the constructor takes radius first.
                return new Shadow(radius, packedColor, packedOffset);
            }
            case 19: {
                return new Tint(((Integer) value).intValue());
            }
            case 20: {
                List values = (List) value;
                Object first = values.get(0);
                String style = first != null ? (String) first : null;
                Objects.requireNonNull(style);
                Object second = values.get(1);
                ValueCallback decoder9 = Decoders.roundedCornersDecoder.callback;
                // A FALSE or null second slot leaves the corner radius null, while the style
                // string is required.
                RoundedCorners radius = (Intrinsics.areEqual(second, Boolean.FALSE) || second == null) ? null : (RoundedCorners) decoder9.invoke(second);
                return new TextStyle(style, radius);
            }
            case 21: {
                return new Opacity(((Integer) value).intValue());
            }
            case 22: {
                return new Dp(((Integer) value).intValue());
            }
            case 23: {
                List values = (List) value;
                // Each element goes through itemDecoder, and a null or FALSE element throws
                // through requireNonNull, so the result keeps the input's size and order with no
                // gaps.
                ArrayList items = new ArrayList<>(values.size());
                int size = values.size();
                for (int i = 0; i < size; i++) {
                    Object element = values.get(i);
                    ValueCallback decoder11 = Decoders.itemDecoder.callback;
                    Item item = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? (Item) decoder11.invoke(element) : null;
                    Objects.requireNonNull(item);
                    items.add(item);
                }
                return items;
            }
            case 24: {
                return new Sp(((Integer) value).intValue());
            }
            case 25: {
                return new Em(((Integer) value).intValue());
            }
            case 26: {
                Boolean absent = Boolean.FALSE;
                // FALSE is handled before the cast to List, so a bare FALSE never reaches the List
                // cast below.
                if (Intrinsics.areEqual(value, absent)) {
                    return new Distance(Distance.ZERO);
                }
                List values = (List) value;
                Object first = values.get(0);
                Float amount = first != null ? (Float) first : null;
                float scale = amount.floatValue();
                Object second = values.get(1);
                Intrinsics.areEqual(second, absent);
                Size size = second != null ? (Size) Decoders.sizeDecoder.callback.invoke(second) : null;
                // The size's packed value is scaled by the float in slot 0 through Units.scale.
                return new Distance(Units.scale(size.packed, scale));
            }
            case 27: {
                // Intrinsics.areEqual uses equals, so only the Integers 0 and 1 pick the two fixed
                // sizes; anything else, such as a Long 0 or a null, gives Size(0L).
                return Intrinsics.areEqual(value, Integer.valueOf(0)) ? new Size(8589934592L) : Intrinsics.areEqual(value, Integer.valueOf(1)) ? new Size(4294967296L) : new Size(0L);
            }
            case 28: {
                if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                    // A bare FALSE returns a fixed packed constant instead of reading a list.
                    return new Vec2(9205357640488583168L);
                }
                List values = (List) value;
                Object first = values.get(0);
                Float firstFloat = first != null ? (Float) first : null;
                float x2 = firstFloat.floatValue();
                Object second = values.get(1);
                Float secondFloat = second != null ? (Float) second : null;
                float y2 = secondFloat.floatValue();
                // x goes in the high 32 bits and y in the low, the layout areCloseEnough reads
                // back; (1.0, 2.0) packs to 0x3F80000040000000.
                return new Vec2((((long) Float.floatToRawIntBits(x2)) << 32) | (((long) Float.floatToRawIntBits(y2)) & 0xffffffffL));
            }
            default: {
                // Reached for type 29 and any other unlisted value; it decodes like case 23 but
                // with nodeDecoder, and wraps the result in a NodeList.
                List values = (List) value;
                ArrayList nodes = new ArrayList<>(values.size());
                int size = values.size();
                for (int i = 0; i < size; i++) {
                    Object element = values.get(i);
                    ValueCallback decoder13 = Decoders.nodeDecoder.callback;
                    Node node = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? (Node) decoder13.invoke(element) : null;
                    Objects.requireNonNull(node);
                    nodes.add(node);
                }
                return new NodeList(nodes);
            }
        }
    }
}
