// Stand-in for the runtime the generated code is built on: a boolean value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
    private boolean v;
    public WDBooleen() { }
    public WDBooleen(boolean v) { this.v = v; }
    @Override public WDObjet getValeur() { return this; }
    @Override public boolean isNumerique() { return true; }
    @Override public String getString() { return v ? "1" : "0"; }
    @Override public long getLong() { return v ? 1 : 0; }
    @Override public double getDouble() { return v ? 1 : 0; }
    @Override public boolean getBoolean() { return v; }
    @Override public void setValeur(WDObjet x) { v = x.getBoolean(); }
    @Override public void setValeur(boolean x) { v = x; }
}
