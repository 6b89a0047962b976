// Stand-in for the runtime the generated code is built on: internal-window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public final class WDAPIFenetreInterne {
    private WDAPIFenetreInterne() { }
    public static void changeFenetreSource(WDObjet champ, WDObjet fenetre) { changeFenetreSource(champ, fenetre, null); }
    public static void changeFenetreSource(WDObjet champ, WDObjet fenetre, WDObjet[] params) {
        Object c = champ instanceof WDChampFenetreInterne ? champ : WDEcran.champ(champ.getString());
        if (!(c instanceof WDChampFenetreInterne)) throw new WDErreurNonFatale(champ.getString() + " n'est pas un champ fenêtre interne");
        ((WDChampFenetreInterne) c).changerSource(fenetre.getString(), params);
    }
}
