// Stand-in for the runtime the generated code is built on: an address and its position.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAdresse extends WDObjet {
    private final WDGeoPosition position = new WDGeoPosition();

    public WDAdresse() { }
    public WDAdresse(WDGeoPosition p) { position.setValeur(p); }

    @Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_POSITION ? position : super.getProp(p); }
}
