// Stand-in for the runtime the generated code is built on: a dynamic object variable (a reference, NULL at first).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstanceDynamique extends WDInstance {
    private final Class<?> classe;
    public WDInstanceDynamique(Class<?> c) { super(null); classe = c; }
    public Class<?> getClasse() { return classe; }
    @Override public void setValeur(WDObjet x) { opPriseReference(x); }
}
