// Stand-in for the runtime the generated code is built on: a decimal numeric value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDNumerique extends WDObjet {
    private BigDecimal v = BigDecimal.ZERO;
    private int dec = -1;
    public WDNumerique() { }
    public WDNumerique(int chiffres, int decimales) { dec = decimales; }
    public static WDNumerique de(BigDecimal b) { WDNumerique n = new WDNumerique(); n.v = b; return n; }
    public BigDecimal getBigDecimal() { return v; }
    @Override public WDObjet getValeur() { return this; }
    @Override public boolean isNumerique() { return true; }
    @Override public String getString() { BigDecimal s = v.stripTrailingZeros(); return (s.scale() < 0 ? s.setScale(0) : s).toPlainString(); }
    @Override public long getLong() { return v.longValue(); }
    @Override public double getDouble() { return v.doubleValue(); }
    @Override public boolean getBoolean() { return v.signum() != 0; }
    @Override public void setValeur(WDObjet x) {
        BigDecimal b = x instanceof WDNumerique ? ((WDNumerique) x).v : x.isNumerique() ? new BigDecimal(x.getString().isEmpty() ? "0" : (x instanceof WDReel ? Double.toString(x.getDouble()) : x.getString())) : WDObjet.lireNombre(x.getString(), false);
        v = dec >= 0 && b.scale() > dec ? b.setScale(dec, RoundingMode.HALF_UP) : b;
    }
}
