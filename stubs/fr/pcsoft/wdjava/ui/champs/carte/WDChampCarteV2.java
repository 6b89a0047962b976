// Stand-in for the runtime the generated code is built on: a map control (markers, shown position, route), nothing drawn.
package fr.pcsoft.wdjava.ui.champs.carte;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDChampCarteV2 extends WDChamp {
    protected final List<WDMarqueur> marqueurs = new ArrayList<>();
    protected String position = "", itineraire = "";

    @Override public String genre() { return "map"; }
    public void setImageMarqueur(String s) { }
    public void setParamGesture(boolean a, boolean b, boolean c, boolean d) { }
    public void setFenetreInternePopup(String s) { }
    public List<WDMarqueur> getMarqueurs() { return marqueurs; }
    public String getPosition() { return position; }
    public String getItineraire() { return itineraire; }

    public void ajouterMarqueur(WDObjet m) { WDMarqueur c = new WDMarqueur(); c.setValeur(m); marqueurs.add(c); }
    public void afficherPosition(String p) { position = p; }
    public void ajouterItineraire(String i) { itineraire = i; }

    /** The user clicks the n-th marker: its click action (a procedure name) runs with the marker. */
    public void cliquerMarqueur(int n) {
        if (n < 1 || n > marqueurs.size()) throw new WDErreurNonFatale("Marqueur " + n + " inexistant");
        WDMarqueur m = marqueurs.get(n - 1);
        if (!m.getAction().isEmpty()) WDEcran.evenement(this, () -> WDProjet.executerProcedure(m.getAction(), m));
    }

    public static String texte(WDMarqueur m) {
        String p = m.getPosition().isNull() ? "no position" : m.getPosition().getProp(EWDPropriete.PROP_LATITUDE).getString() + ", " + m.getPosition().getProp(EWDPropriete.PROP_LONGITUDE).getString();
        return "\"" + m.getDescription() + "\" (" + p + ")" + (m.getImage().isEmpty() ? "" : " [" + WDEcran.nomImage(m.getImage()) + "]");
    }

    @Override public void decrire(StringBuilder sb, String marge) {
        sb.append(marge).append(nom).append(" map");
        WDObjet z = props.get(EWDPropriete.PROP_ZOOM);
        if (z != null) sb.append(" zoom ").append(z.getString());
        if (!position.isEmpty()) sb.append(" at ").append(position);
        if (!visible) sb.append(" (hidden)");
        sb.append('\n');
        for (int i = 0; i < marqueurs.size(); i++) sb.append(marge).append("  [").append(i + 1).append("] ").append(texte(marqueurs.get(i))).append('\n');
        if (!itineraire.isEmpty()) sb.append(marge).append("  route: ").append(itineraire).append('\n');
    }
}
