// Stand-in for the runtime the generated code is built on: the GPS position comes from the setting wd.gps ("lat,lon").
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS {
    static WDGeoPosition position(String s) {
        String[] t = s == null ? new String[0] : s.split(",");
        try { return new WDGeoPosition(Double.parseDouble(t[0].trim()), Double.parseDouble(t[1].trim())); }
        catch (RuntimeException e) { return null; }
    }

    public static WDObjet gpsEtat() { return new WDEntier4(position(System.getProperty("wd.gps")) != null ? 1 : 0); }
    /**
     * Ignores both arguments; the real one sets how the position is obtained.
     */
    public static void gpsInitParametre(int methode, int param) { }
    public static WDObjet gpsRecuperePosition() {
        WDGeoPosition p = position(System.getProperty("wd.gps"));
        return p != null ? p : new WDGeoPosition();
    }
    public static WDObjet gpsRecuperePosition(WDObjet delai) { return gpsRecuperePosition(); }
}
