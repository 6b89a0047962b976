// Stand-in for the runtime the generated code is built on: a Unicode text value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
    protected String s = "";
    public WDChaineU() { }
    public WDChaineU(String s) { this.s = s == null ? "" : s; }
    @Override public WDObjet getValeur() { return this; }
    @Override public String getString() { return s; }
    @Override public void setValeur(WDObjet x) { s = x == null ? "" : x.getString(); }
}
