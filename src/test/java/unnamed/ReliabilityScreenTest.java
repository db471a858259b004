/*
 * Composes ConnectionScreens.ListScreen with four status rows in a Robolectric activity through
 * ScreenHost, reads the rendered texts and taps the screen's buttons. The item helper gives each
 * row a detail text of "Pourquoi : " plus its title. The row callback and the back callback record
 * what they receive in ran, in tap order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.telbevex.CheckId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReliabilityScreenTest {
    private static StatusItem item(StatusLevel level, String title, CheckId kind) {
        return new StatusItem(level, title, "Pourquoi : " + title, kind);
    }

    @Test
    public void rowsShowTheirButtonsAndTheSummaryAndTheButtonsReachTheirActions() {
        List<Object> ran = new ArrayList<>();
        List checks = List.of(item(StatusLevel.OK, "Notifications", CheckId.NOTIFICATIONS),
                item(StatusLevel.TO_FIX, "Batterie", CheckId.BATTERY_OPTIMIZATION),
                item(StatusLevel.TO_VERIFY, "Réseau local", CheckId.LOCAL_NETWORK),
                item(StatusLevel.TO_VERIFY, "Verrou des récents", CheckId.RECENTS_LOCK));
        ScreenHost host = new ScreenHost((composer, changed) -> {
            ConnectionScreens.ListScreen(checks, kind -> ran.add(kind), () -> ran.add("back"), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = host.texts();
        // The whole text list is the failure message, so a failure shows what was rendered.
        assertTrue(texts.toString(), texts.contains("Garder la connexion"));
        assertTrue(texts.contains("1 réglage à corriger"));
        assertTrue(texts.contains("Notifications"));
        // The OK row's detail text is hidden, while the TO_FIX row's is shown.
        assertFalse(texts.contains("Pourquoi : Notifications"));
        assertTrue(texts.contains("Pourquoi : Batterie"));
        // With one TO_FIX row there is a single "Corriger" button, and the summary counts one
        // setting.
        assertEquals(1, Collections.frequency(texts, "Corriger"));
        // The recents lock has no "Ouvrir" button.
        assertEquals(1, Collections.frequency(texts, "Ouvrir"));
        host.tap("Corriger");
        host.tap("Ouvrir");
        host.tapIcon("Retour");
        // Each row button passes its row's CheckId, and the back icon runs the back callback.
        assertEquals(List.of(CheckId.BATTERY_OPTIMIZATION, CheckId.LOCAL_NETWORK, "back"), ran);
    }
}
