// Stand-in for the runtime the generated code is built on: a position (latitude, longitude in degrees).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet {
    private double lat, lon;
    private boolean defini;

    public WDGeoPosition() { }
    public WDGeoPosition(double lat, double lon) { this.lat = lat; this.lon = lon; defini = true; }

    @Override public boolean isNull() { return !defini; }
    @Override public String getString() { return defini ? lat + "," + lon : ""; }
    @Override public void setValeur(WDObjet v) {
        WDGeoPosition p = v.checkType(WDGeoPosition.class);
        lat = p.lat; lon = p.lon; defini = p.defini;
    }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_LATITUDE) return new WDReel(lat);
        if (p == EWDPropriete.PROP_LONGITUDE) return new WDReel(lon);
        return super.getProp(p);
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        if (p == EWDPropriete.PROP_LATITUDE) lat = v.getDouble();
        else if (p == EWDPropriete.PROP_LONGITUDE) lon = v.getDouble();
        else { super.setProp(p, v); return; }
        defini = true;
    }
}
