/*
 * Checks the typography tokens. Packed unit values keep their unit in bits 32 to 39, apart from
 * their float value. Weights and fonts chained between styles resolve to the shared constants.
 */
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
        // dp(0.2) has the same unit bits as the token, so only the sign of the value differs.
        assertEquals(Units.dp(0.2) & 0xff00000000L, tracking & 0xff00000000L);
        // sp(0) and dp(0.0) are both zero but in different units.
        assertEquals(0f, UnitValues.getValue(TypeStyles.style19LetterSpacing), 0f);
        assertNotEquals(TypeStyles.style05LetterSpacing, TypeStyles.style19LetterSpacing);
        // Font sizes use sp: style 1 is 16 sp.
        assertEquals(Units.SP, TypeStyles.style01FontSize & 0xff00000000L);
        assertEquals(16f, UnitValues.getValue(TypeStyles.style01FontSize), 0f);
        assertSame(TextWeights.REGULAR, TypeStyles.style13Weight);
        assertSame(TextWeights.MEDIUM, TypeStyles.style14Weight);
        assertSame(TextWeights.MEDIUM, TypeStyles.style28Weight);
        assertSame(TextWeights.BOLD, TypeStyles.style27Weight);
        assertSame(TextWeights.BOLD, TypeStyles.style30Weight);
        assertSame(TextFonts.DEFAULT, TypeStyles.style30Font);
        // Packing a value with the unspecified unit is rejected by check.
        try {
            Units.check(Units.pack(Units.UNSPECIFIED, 1f));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
