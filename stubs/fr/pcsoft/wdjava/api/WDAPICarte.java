// Stand-in for the runtime the generated code is built on: map functions (the map keeps markers, position and route).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import java.util.ArrayList;
import java.util.List;

public final class WDAPICarte {
    private WDAPICarte() { }
    private static WDChampCarteV2 carte(WDObjet o) {
        Object c = o instanceof WDChampCarteV2 ? o : WDEcran.champ(o.getString());
        if (!(c instanceof WDChampCarteV2)) throw new WDErreurNonFatale(o.getString() + " n'est pas un champ carte");
        return (WDChampCarteV2) c;
    }
    private static String lieu(WDObjet o) {
        WDObjet v = o.getValeur();
        if (v instanceof WDMarqueur) return WDChampCarteV2.texte((WDMarqueur) v);
        if (v instanceof WDGeoPosition) return v.getProp(EWDPropriete.PROP_LATITUDE).getString() + ", " + v.getProp(EWDPropriete.PROP_LONGITUDE).getString();
        return v.getString();
    }
    public static WDObjet carteAjouteMarqueur(WDObjet carte, WDObjet marqueur) { carte(carte).ajouterMarqueur(marqueur); return new WDBooleen(true); }
    public static WDObjet carteAffichePosition(WDObjet carte, WDObjet position) { carte(carte).afficherPosition(lieu(position)); return new WDBooleen(true); }
    public static WDObjet carteAjouteItineraire(WDObjet carte, WDObjet etapes) {
        List<String> l = new ArrayList<>();
        WDObjet v = etapes.getValeur();
        if (v instanceof WDSerie) for (WDObjet e : ((WDSerie) v).getElements()) l.add(lieu(e));
        carte(carte).ajouterItineraire(String.join(" -> ", l));
        return new WDBooleen(true);
    }
}
