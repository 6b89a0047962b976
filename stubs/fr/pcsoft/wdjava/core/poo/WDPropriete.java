// Stand-in for the runtime the generated code is built on: a class property (getter/setter pair).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDPropriete extends WDObjet {
    private final String nom;
    public WDPropriete(String nom) { this.nom = nom; }
    public String getNom() { return nom; }
    public WDObjet recuperation() { return null; }
    public void affectation(WDObjet v) { }
    public int getTypeRetour() { return 0; }
    @Override public WDObjet getValeur() { WDObjet v = recuperation(); return v == null ? fr.pcsoft.wdjava.core.WDVarNonAllouee.ref : v.getValeur(); }
    @Override public void setValeur(WDObjet x) { affectation(x); }
}
