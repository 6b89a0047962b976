// Stand-in for the runtime the generated code is built on: a notification keeps the properties it is given.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.EnumMap;
import java.util.Map;

public class WDNotification extends WDObjet {
    private final Map<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);

    @Override public WDObjet getProp(EWDPropriete p) { return props.getOrDefault(p, new WDChaineU("")); }
    @Override public void setProp(EWDPropriete p, WDObjet v) { props.put(p, v.getValeur()); }
}
