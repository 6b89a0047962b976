// Stand-in for the runtime the generated code is built on: a duration value (kept in milliseconds).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.math.BigDecimal;

public class WDDuree extends WDObjet {
    private long ms;
    public WDDuree() { }
    public WDDuree(long ms) { this.ms = ms; }
    @Override public WDObjet getValeur() { return this; }
    @Override public String getString() { return Long.toString(ms); }
    @Override public long getLong() { return ms; }
    @Override public double getDouble() { return ms; }
    @Override public boolean getBoolean() { return ms != 0; }
    @Override public void setValeur(WDObjet x) { ms = x.getValeur().getLong(); }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_ENSECONDES) return WDNumerique.de(BigDecimal.valueOf(ms, 3));
        if (p == EWDPropriete.PROP_SECONDE) return new WDEntier4((int) (ms / 1000 % 60));
        return super.getProp(p);
    }
}
