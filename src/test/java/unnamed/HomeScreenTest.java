package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final List<String> ran = new ArrayList<>();
    private final StateHolder state = States.mutableStateOf(null);

    private Action named(String name) {
        return () -> ran.add(name);
    }

    private ScreenHost home(StatusDisplay display, String exchange) {
        state.setValue(new HomeState("PC-Bureau", "Associé le 3 mars 2026 · 192.168.1.20", display, exchange, new CheckSummary(1, 0)));
        Action primary = named("primary"), secondary = named("secondary"), tertiary = named("tertiary"), tile = named("tile");
        Action reliability = named("reliability"), journal = named("journal"), forget = named("forget");
        return new ScreenHost((composer, changed) -> {
            ConnectionScreens.ActionGroup((HomeState) state.getValue(), primary, secondary, tertiary, tile, reliability, journal, forget,
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void connectedHomeShowsTheActiveHeaderAndRecomposesOnAStateChange() {
        ScreenHost host = home(new ConnectedDisplay("PC-Bureau"), "Texte envoyé à l'ordinateur · à l'instant");
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("SYNCHRONISATION ACTIVE"));
        assertTrue(texts.contains("Connecté à PC-\u200bBureau"));
        assertTrue(texts.contains("Texte envoyé à l'ordinateur · à l'instant"));
        assertTrue(host.icons().toString(), host.icons().contains("sent"));
        assertTrue(texts.contains("1 réglage à corriger"));
        assertTrue(texts.contains("ORDINATEUR ASSOCIÉ"));
        assertTrue(texts.contains("Associé le 3 mars 2026 · 192.168.1.20"));

        state.setValue(new HomeState("PC-Bureau", "x", new ConnectedDisplay("PC-Bureau"), "Texte reçu de l'ordinateur · il y a 2 min",
                new CheckSummary(0, 0)));
        ScreenHost.idle();
        texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Texte reçu de l'ordinateur · il y a 2 min"));
        assertTrue(texts.contains("Tout est prêt"));
        assertFalse(texts.contains("1 réglage à corriger"));
        assertTrue(host.icons().contains("received"));
    }

    @Test
    public void eachHomeStateShowsItsCardAndEachButtonReachesItsAction() {
        ScreenHost host = home(new MessageDisplay("Recherche de PC-Bureau…", "Sur le même Wi-Fi que l'ordinateur ?", false, false), null);
        assertTrue(host.texts().contains("Recherche de PC-\u200bBureau…"));
        assertFalse(host.texts().contains("Reconnecter maintenant"));

        state.setValue(((HomeState) state.getValue()) == null ? null : new HomeState("PC-Bureau", "s", new ConnectingDisplay("PC-Bureau"), null,
                new CheckSummary(0, 2)));
        ScreenHost.idle();
        assertTrue(host.texts().toString(), host.texts().contains("Connexion à PC-Bureau…"));
        assertTrue(host.texts().contains("2 réglages à vérifier"));

        state.setValue(new HomeState("PC-Bureau", "s", new MessageDisplay("PC-Bureau injoignable", "Nouvel essai dans 8 s", true, false), null,
                new CheckSummary(3, 0)));
        ScreenHost.idle();
        assertTrue(host.texts().contains("PC-\u200bBureau injoignable"));
        assertTrue(host.texts().contains("Nouvel essai dans 8 s"));
        assertTrue(host.texts().contains("3 réglages à corriger"));
        host.tap("Reconnecter maintenant");

        state.setValue(new HomeState("PC-Bureau", "s", new MessageDisplay("PC-Bureau a refusé la connexion", "Il ne reconnaît plus ce téléphone.",
                false, true), null, new CheckSummary(0, 0)));
        ScreenHost.idle();
        assertFalse(host.texts().contains("Reconnecter maintenant"));
        host.tap("Associer à nouveau");

        state.setValue(new HomeState("PC-Bureau", "s", new MessageDisplay("Synchronisation arrêtée", "Relance-la pour rejoindre PC-Bureau.", true,
                false), null, new CheckSummary(0, 0)));
        ScreenHost.idle();
        assertTrue(host.texts().contains("Synchronisation arrêtée"));
        host.tap("Tout est prêt");
        host.tap("Ajouter");
        host.tap("Journal de connexion");
        state.setValue(new HomeState("PC-Bureau", "s", new ConnectedDisplay("PC-Bureau"), null, new CheckSummary(0, 0)));
        ScreenHost.idle();
        host.tap("Envoyer le presse-papiers");
        assertEquals(List.of("primary", "secondary", "reliability", "tile", "journal", "tertiary"), ran);
    }

    @Test
    public void theAssociationCardAsksBeforeForgetting() {
        ScreenHost host = home(new ConnectedDisplay("PC-Bureau"), null);
        assertFalse(host.texts().contains("Oublier cet ordinateur ?"));
        host.tap("Oublier");
        assertTrue(host.texts().toString(), host.texts().contains("Oublier cet ordinateur ?"));
        host.tap("Annuler");
        assertFalse(host.texts().contains("Oublier cet ordinateur ?"));
        assertTrue(ran.isEmpty());
        host.tap("Oublier");
        host.tap("Oublier");
        assertFalse(host.texts().contains("Oublier cet ordinateur ?"));
        assertEquals(List.of("forget"), ran);
    }
}
