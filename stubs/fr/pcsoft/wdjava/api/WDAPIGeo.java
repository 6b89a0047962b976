// Stand-in for the runtime the generated code is built on: places known to the lookup come from the
// setting wd.places, "name=lat,lon" entries separated by ';' (names compared without case).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGeo {
    /**
     * Looks only in wd.places, whereas the real function geocodes the place name.
     */
    public static WDObjet geoRecupereAdresse(String lieu) {
        for (String e : System.getProperty("wd.places", "").split(";")) {
            int i = e.lastIndexOf('=');
            WDGeoPosition p = i > 0 && e.substring(0, i).trim().equalsIgnoreCase(lieu.trim()) ? WDAPIGPS.position(e.substring(i + 1)) : null;
            if (p != null) return new WDAdresse(p);
        }
        throw new WDErreurNonFatale("Adresse introuvable : " + lieu);
    }
}
