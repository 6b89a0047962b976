// Stand-in for the runtime the generated code is built on: network state from the setting wd.network
// (wifi, mobile or none; default wifi; the text screen's net action changes it) and the MAC address from wd.mac.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPINet {
    /** 1 WiFi, 2 mobile, 3 none. */
    static int typeReseau() {
        String n = System.getProperty("wd.network", "wifi").trim().toLowerCase();
        return n.equals("mobile") ? 2 : n.equals("none") ? 3 : 1;
    }

    private static volatile String procChangement;

    public static WDObjet internetConnecte() { return new WDBooleen(typeReseau() != 3); }
    /** Registers the procedure told of network changes: it is called at once with the current type. */
    public static WDObjet internetConnecte(WDObjet proc) {
        procChangement = proc.getString();
        WDProjet.executerProcedure(procChangement, new WDEntier4(typeReseau()));
        return new WDBooleen(true);
    }
    /** The phone moves to another network (wifi, mobile, none): the registered procedure is told as at registration. */
    public static boolean changerReseau(String type) {
        String t = type.trim().toLowerCase();
        if (!t.matches("wifi|mobile|none")) return false;
        System.setProperty("wd.network", t);
        if (procChangement != null) WDProjet.executerProcedure(procChangement, new WDEntier4(typeReseau()));
        return true;
    }
    /**
     * Returns wd.mac or a fixed default, instead of the device's own MAC address.
     */
    public static WDObjet netAdresseMac() { return new WDChaineU(System.getProperty("wd.mac", "02:00:00:00:00:00")); }
}
