package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TypeStylesTest {
    @Test
    public void tokensKeepTheirUnitsAndChainedWeights() {
        // -0.2 keeps dp's unit bits and negates the value.
        long tracking = TypeStyles.style04LetterSpacing;
        assertEquals(Units.DP, tracking & 0xff00000000L);
        assertEquals(-0.2f, UnitValues.getValue(tracking), 0f);
        assertEquals(Units.dp(0.2) & 0xff00000000L, tracking & 0xff00000000L);
        // sp(0) and dp(0.0) are both zero but in different units.
        assertEquals(0f, UnitValues.getValue(TypeStyles.style19LetterSpacing), 0f);
        assertNotEquals(TypeStyles.style05LetterSpacing, TypeStyles.style19LetterSpacing);
        assertEquals(Units.SP, TypeStyles.style01FontSize & 0xff00000000L);
        assertEquals(16f, UnitValues.getValue(TypeStyles.style01FontSize), 0f);
        assertSame(TextWeights.REGULAR, TypeStyles.style13Weight);
        assertSame(TextWeights.MEDIUM, TypeStyles.style14Weight);
        assertSame(TextWeights.MEDIUM, TypeStyles.style28Weight);
        assertSame(TextWeights.BOLD, TypeStyles.style27Weight);
        assertSame(TextWeights.BOLD, TypeStyles.style30Weight);
        assertSame(TextFonts.DEFAULT, TypeStyles.style30Font);
        try {
            Units.check(Units.pack(Units.UNSPECIFIED, 1f));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void copyReplacesOnlyTheValuesTheMaskLeavesOut() {
        // The journal message style: ITEM_BODY with 0.93 times BODY's font size.
        long size = TextStyles.BODY.spanStyle.fontSize;
        long smaller = Units.pack(0xff00000000L & size, UnitValues.getValue(size) * 0.93F);
        TextStyleSpec copy = TextStyleSpec.copy(TextStyles.ITEM_BODY, smaller, null, null, 0L, 0L, null, 16777213);
        assertEquals(smaller, copy.spanStyle.fontSize);
        assertEquals(16f * 0.93f, UnitValues.getValue(copy.spanStyle.fontSize), 0f);
        assertSame(TextStyles.ITEM_BODY.spanStyle.fontWeight, copy.spanStyle.fontWeight);
        assertEquals(TextStyles.ITEM_BODY.spanStyle.letterSpacing, copy.spanStyle.letterSpacing);
        assertEquals(TextStyles.ITEM_BODY.lineHeight, copy.lineHeight);
        TextStyleSpec bold = TextStyleSpec.copy(TextStyles.ITEM_BODY, 0L, TextWeights.BOLD, null, 0L, 0L, null, ~4);
        assertSame(TextWeights.BOLD, bold.spanStyle.fontWeight);
        assertEquals(TextStyles.ITEM_BODY.spanStyle.fontSize, bold.spanStyle.fontSize);
    }
}
