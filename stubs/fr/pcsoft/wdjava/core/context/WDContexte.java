// Stand-in for the runtime the generated code is built on: the window whose code runs and its internal windows.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import java.util.List;

public final class WDContexte {
    private WDContexte() { }
    public static WDFenetre getMaFenetre() { return WDEcran.fenetreContexte(); }

    /** The live internal window of that name: the one whose code runs, else one shown in an open window. */
    public static WDFenetreInterne getFenetreInterne(String nom) {
        for (WDFenetre f : WDEcran.getPileContexte()) if (f instanceof WDFenetreInterne && WDEcran.memeNom(f.getNom(), nom)) return (WDFenetreInterne) f;
        List<WDFenetre> l = WDEcran.getFenetres();
        for (int i = l.size() - 1; i >= 0; i--) { WDFenetreInterne r = chercher(l.get(i), nom); if (r != null) return r; }
        return null;
    }
    private static WDFenetreInterne chercher(WDChamp c, String nom) {
        for (WDChamp f : c.enfants()) {
            if (f instanceof WDChampFenetreInterne) {
                WDFenetreInterne s = ((WDChampFenetreInterne) f).getSource();
                if (s != null && WDEcran.memeNom(s.getNom(), nom)) return s;
            }
            WDFenetreInterne r = chercher(f, nom);
            if (r != null) return r;
        }
        return null;
    }
}
