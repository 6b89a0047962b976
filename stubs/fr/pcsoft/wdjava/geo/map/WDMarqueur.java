// Stand-in for the runtime the generated code is built on: a map marker (position, description, click action, image).
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDMarqueur extends WDObjet {
    private WDGeoPosition position = new WDGeoPosition();
    private String description = "", action = "", image = "";

    public String getDescription() { return description; }
    public String getAction() { return action; }
    public String getImage() { return image; }
    public WDGeoPosition getPosition() { return position; }
    @Override public String getString() { return description; }
    @Override public void setValeur(WDObjet x) {
        WDMarqueur m = x.checkType(WDMarqueur.class);
        position = copie(m.position); description = m.description; action = m.action; image = m.image;
    }
    private static WDGeoPosition copie(WDObjet p) { WDGeoPosition g = new WDGeoPosition(); g.setValeur(p); return g; }
    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_POSITION: return position;
            case PROP_DESCRIPTION: return new WDChaineU(description);
            case PROP_ACTIONCLIC: return new WDChaineU(action);
            case PROP_IMAGE: return new WDChaineU(image);
            case PROP_LATITUDE: case PROP_LONGITUDE: return position.getProp(p);
            default: return super.getProp(p);
        }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        switch (p) {
            case PROP_POSITION: position = copie(v); break;
            case PROP_DESCRIPTION: description = v.getString(); break;
            case PROP_ACTIONCLIC: action = v.getString(); break;
            case PROP_IMAGE: image = v.getString(); break;
            case PROP_LATITUDE: case PROP_LONGITUDE: position.setProp(p, v); break;
            default: super.setProp(p, v);
        }
    }
}
