// Stand-in for the runtime the generated code is built on: array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.util.List;

public final class WDAPITableau {
    private WDAPITableau() { }
    static WDTableauSimple tableau(WDObjet t) {
        WDObjet v = t.getValeur();
        if (v instanceof WDTableauSimple) return (WDTableauSimple) v;
        throw new WDErreurNonFatale("Ce n'est pas un tableau");
    }
    public static WDObjet tableauAjoute(WDObjet t, WDObjet v) { return new WDEntier4(tableau(t).ajoute(v)); }
    /** Linear search: {value} on the elements or {member name, value} on the elements' member; index or -1. */
    public static WDObjet tableauCherche(WDObjet t, int mode, WDObjet[] cle) {
        // The mode is ignored in this stub: the search is always linear, even where the device
        // runtime would search by dichotomy.
        List<WDObjet> e = tableau(t).getElements();
        String membre = cle.length > 1 ? cle[0].getString() : null;
        WDObjet val = cle[cle.length - 1];
        for (int i = 0; i < e.size(); i++) {
            WDObjet x = membre == null ? e.get(i) : e.get(i).get(membre);
            if (x.opEgal(val, 0)) return new WDEntier4(i + 1);
        }
        return new WDEntier4(-1);
    }
    public static WDObjet tableauOccurrence(WDObjet t) { return new WDEntier4(tableau(t).taille()); }
    public static void tableauSupprime(WDObjet t, WDObjet i) { tableau(t).supprime(i.getInt()); }
    public static void tableauSupprimeTout(WDObjet t) { tableau(t).supprimeTout(); }
}
