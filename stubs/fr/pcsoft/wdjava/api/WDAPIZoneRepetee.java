// Stand-in for the runtime the generated code is built on: looper functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee {
    private WDAPIZoneRepetee() { }
    private static WDZoneRepetee zr(WDObjet o) {
        Object c = o instanceof WDZoneRepetee ? o : WDEcran.champ(o.getString());
        if (!(c instanceof WDZoneRepetee)) throw new WDErreurNonFatale(o.getString() + " n'est pas une zone répétée");
        return (WDZoneRepetee) c;
    }
    public static WDObjet zoneRepeteeAjoute(WDObjet z) { return new WDEntier4(zr(z).ajouterLigne()); }
    public static void zoneRepeteeSupprimeTout(WDObjet z) { zr(z).supprimerTout(); }
    public static WDObjet zoneRepeteeOccurrence(WDObjet z) { return new WDEntier4(zr(z).getNbLignes()); }
    public static WDObjet zoneRepeteeSelect(WDObjet z) { return new WDEntier4(zr(z).getSelection()); }
    /**
     * Only checks that the looper exists; no display is refreshed, unlike the device runtime.
     */
    public static void zoneRepeteeAffiche(WDObjet z) { zr(z); }
}
