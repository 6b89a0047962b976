// Stand-in for the runtime the generated code is built on: a tab control; its value is the pane shown.
package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOnglet extends WDChamp {
    { valeur = new WDEntier4(1); }

    @Override public String genre() { return "tab"; }
    @Override public WDObjet convertir(WDObjet x) { return new WDEntier4(x.getInt()); }
    public WDObjet getWDOngletThis() { return this; }
    public void ajouterVolet(WDVoletOnglet v) { ajouterFils("", v); }
    public void setParamTabs(int a, int b, int c) { }
    public void setScrollAuDoigt(boolean b) { }
    public void setStyleVoletActif(int a, int b, WDObjet p, int c, int d, int e) { }
    public void setStyleVoletInactif(int a, int b, WDObjet p, int c, int d, int e) { }
    @Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(fils.size()) : super.getProp(p); }

    /** The user picks a pane by number or caption. */
    public void choisir(String s) {
        int n = -1;
        if (s.matches("\\d+")) n = Integer.parseInt(s);
        else for (int i = 0; i < fils.size(); i++) if (WDEcran.memeNom(fils.get(i).getLibelle(), s)) n = i + 1;
        if (n < 1 || n > fils.size()) throw new WDErreurNonFatale("Volet inconnu : " + s);
        if (!fils.get(n - 1).isVisible() || fils.get(n - 1).getEtat() != 0) throw new WDErreurNonFatale("Volet non disponible : " + s);
        valeur = new WDEntier4(n);
    }

    @Override public void decrire(StringBuilder sb, String marge) {
        int n = valeur.getInt();
        sb.append(marge).append(nom).append(" tab:");
        for (int i = 0; i < fils.size(); i++) {
            String l = " " + (i + 1) + " " + fils.get(i).getLibelle();
            sb.append(i + 1 == n ? " [" + l.trim() + "]" : l);
        }
        if (!visible) sb.append(" (hidden)");
        sb.append('\n');
        if (n >= 1 && n <= fils.size()) for (WDChamp c : fils.get(n - 1).enfants()) c.decrire(sb, marge + "  ");
    }
}
