// Stand-in for the runtime the generated code is built on: number functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPINum {
    private WDAPINum() { }
    public static WDObjet max(WDObjet... v) {
        WDObjet m = v[0].getValeur();
        for (WDObjet x : v) if (x.getValeur().opSup(m)) m = x.getValeur();
        return m;
    }
    public static WDObjet numeriqueVersChaine(WDObjet v) {
        java.math.BigDecimal b = WDObjet.lireNombre(v.getString(), false).stripTrailingZeros();
        return new WDChaineU((b.scale() < 0 ? b.setScale(0) : b).toPlainString());
    }
}
