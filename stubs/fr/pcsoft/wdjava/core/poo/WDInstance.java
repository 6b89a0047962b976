// Stand-in for the runtime the generated code is built on: a variable holding an object (class instance or runtime object).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;

public class WDInstance extends WDObjet {
    protected WDObjet ref;
    public WDInstance(WDObjet o) { ref = o; }
    @Override public WDObjet getValeur() { return ref == null ? WDVarNonAllouee.ref : ref; }
    @Override public boolean isNull() { return ref == null || ref.isNull(); }
    /** A class instance is copied member by member; any other object is replaced. */
    @Override public void setValeur(WDObjet x) {
        WDObjet o = x.getValeur();
        if (ref instanceof WDClasse && o instanceof WDClasse && ref.getClass().isInstance(o)) ref.setValeur(o);
        else ref = o instanceof WDVarNonAllouee ? null : o;
    }
    @Override public void opPriseReference(WDObjet x) { WDObjet o = x.getValeur(); ref = o instanceof WDVarNonAllouee ? null : o; }
}
