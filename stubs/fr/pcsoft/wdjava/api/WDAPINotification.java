// Stand-in for the runtime the generated code is built on: a notification prints a line.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPINotification {
    /**
     * Prints instead of showing a system notification.
     */
    public static void notifAjoute(WDObjet n) {
        System.out.println("NOTIFICATION: " + n.getProp(EWDPropriete.PROP_TITRE).getString() + " - " + n.getProp(EWDPropriete.PROP_MESSAGE).getString());
    }
}
