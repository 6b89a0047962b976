// Stand-in for the runtime the generated code is built on: a 4-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
    private int v;
    public WDEntier4() { }
    public WDEntier4(int v) { this.v = v; }
    public WDEntier4(WDObjet x) { setValeur(x); }
    @Override public WDObjet getValeur() { return this; }
    @Override public boolean isNumerique() { return true; }
    @Override public String getString() { return Integer.toString(v); }
    @Override public long getLong() { return v; }
    @Override public double getDouble() { return v; }
    @Override public boolean getBoolean() { return v != 0; }
    @Override public void setValeur(WDObjet x) { v = (int) x.getLong(); }
    @Override public void setValeur(int x) { v = x; }
}
