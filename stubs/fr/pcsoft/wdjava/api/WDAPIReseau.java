// Stand-in for the runtime the generated code is built on: mobile network type from the settings.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIReseau {
    /**
     * The info argument is ignored: the value comes from a setting, not from the device's
     * connection.
     */
    public static WDObjet reseauMobileInfoConnexion(int info) { return new WDEntier4(Integer.getInteger("wd.mobile.type", 4)); }
}
