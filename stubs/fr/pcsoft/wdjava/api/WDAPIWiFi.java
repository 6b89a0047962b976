// Stand-in for the runtime the generated code is built on: WiFi state from the settings.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIWiFi {
    public static WDObjet wifiEtat() { return new WDEntier4(Integer.getInteger("wd.wifi.state", WDAPINet.typeReseau() == 1 ? 1 : 0)); }
}
