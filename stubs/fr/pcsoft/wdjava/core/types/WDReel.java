// Stand-in for the runtime the generated code is built on: a floating-point value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.math.BigDecimal;

public class WDReel extends WDObjet {
    private double v;
    public WDReel() { }
    public WDReel(double v) { this.v = v; }
    @Override public WDObjet getValeur() { return this; }
    @Override public boolean isNumerique() { return true; }
    @Override public String getString() {
        if (v == Math.rint(v) && Math.abs(v) < 1e15) return Long.toString((long) v);
        return new BigDecimal(Double.toString(v)).stripTrailingZeros().toPlainString();
    }
    @Override public long getLong() { return (long) v; }
    @Override public double getDouble() { return v; }
    @Override public boolean getBoolean() { return v != 0; }
    @Override public void setValeur(WDObjet x) { v = x.getDouble(); }
}
