// Stand-in for the runtime the generated code is built on: the value of a variable not yet allocated (NULL).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDVarNonAllouee extends WDObjet {
    public static final WDVarNonAllouee ref = new WDVarNonAllouee();
    @Override public boolean isNull() { return true; }
    @Override public void setValeur(WDObjet x) { throw new WDErreurNonFatale("Variable non allouée"); }
    @Override public WDObjet get(String nom) { throw new WDErreurNonFatale("Objet non alloué : " + nom); }
    @Override public WDObjet get(int i) { throw new WDErreurNonFatale("Objet non alloué"); }
    @Override public WDObjet getProp(EWDPropriete p) { throw new WDErreurNonFatale("Objet non alloué"); }
    @Override public void setProp(EWDPropriete p, WDObjet x) { throw new WDErreurNonFatale("Objet non alloué"); }
}
