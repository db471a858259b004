/*
 * Renders ConnectionScreens.ButtonPair in a ScreenHost and checks its title texts. Each of its two
 * buttons is found by its label and must run only its own action. Both actions append to one list,
 * so the order of the taps is checked as well.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PairingScreenTest {
    @Test
    public void pairingScreenShowsItsTextsAndEachButtonRunsItsAction() {
        List<String> ran = new ArrayList<>();
        Action scan = () -> ran.add("scan");
        Action paste = () -> ran.add("paste");
        ScreenHost host = new ScreenHost((composer, changed) -> {
            ConnectionScreens.ButtonPair(scan, paste, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Relie ton ordinateur"));
        assertTrue(texts.contains("Rohy"));
        // Scan is tapped first, then paste. The list must show each action exactly once, in that
        // order.
        host.tap("Scanner le QR code");
        host.tap("Coller le code d'association");
        assertEquals(List.of("scan", "paste"), ran);
    }
}
