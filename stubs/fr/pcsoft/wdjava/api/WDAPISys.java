// Stand-in for the runtime the generated code is built on: device identity from the settings.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys {
    public static WDObjet sysNumSerie() { return new WDChaineU(System.getProperty("wd.serial", "STANDIN0001")); }
    /**
     * The info argument is ignored in these two methods, whereas the device runtime answers
     * according to the info asked for.
     */
    public static WDObjet sysVersionAndroid(int info) { return new WDChaineU(System.getProperty("wd.android.version", "13")); }
    public static WDObjet sysInfoAppareil(int info) { return new WDChaineU(System.getProperty("wd.device.model", "Java stand-in")); }
}
