// Stand-in for the runtime the generated code is built on: base of the project's classes and structures.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDClasse extends WDObjet {
    public static class Membre {
        public WDObjet m_refMembre;
        public String m_strNomMembre, m_strNomMembreWL, m_strNomSerialisation, m_strMapping;
        public boolean m_bStatique, m_bSerialisable, m_bAssocie, m_bCleUnique;
        public int m_nOptCopie, m_nOptCopieEltTableau;
    }

    public static void initDeclarationClasse(WDDescriptionClasse d) { }
    public static void finDeclarationClasse() { }
    public static void finAffectationValeurPropriete() { }
    public static void finRecuperationValeurPropriete() { }
    public void initExecConstructeurClasse() { }
    public void finExecConstructeurClasse() { }
    public void initExecMethodeClasse(String nom) { }
    public void finExecMethodeClasse() { }
    public void initAffectationValeurPropriete(String nom) { }
    public void initRecuperationValeurPropriete(String nom) { }
    protected void destructeur() { }
    public WDProjet getProjet() { return null; }
    public IWDEnsembleElement getEnsemble() { return null; }
    public WDDescriptionClasse getDescription() { return null; }
    public int getModeContexteHF() { return 0; }
    protected WDObjet getMembreByName(String nom) { return null; }
    protected boolean getMembreByIndex(int i, Membre m) { return false; }
    public WDPropriete getProprieteByName(String nom) { return null; }
    public WDPropriete getProprieteByIndex(int i) { return null; }

    /** Member or property by name (case-insensitive), or null. */
    public WDObjet getMembre(String nom) {
        String n = nom.toLowerCase();
        WDObjet m = getMembreByName(n);
        return m != null ? m : getProprieteByName(n);
    }
    @Override public WDObjet getValeur() { return this; }
    @Override public WDObjet get(String nom) {
        WDObjet m = getMembre(nom);
        if (m == null) throw new WDErreurNonFatale("Membre inconnu : " + nom);
        return m;
    }
    @Override public String getString() { return ""; }
    /** Assignment copies the members of an instance of the same class. */
    @Override public void setValeur(WDObjet x) {
        WDObjet o = x.getValeur();
        if (o == this) return;
        if (!(o instanceof WDClasse) || !getClass().isInstance(o)) throw new WDErreurNonFatale("Affectation impossible vers " + getClass().getSimpleName());
        WDClasse c = (WDClasse) o;
        for (int i = 0; ; i++) {
            Membre a = new Membre(), b = new Membre();
            if (!getMembreByIndex(i, a) || !c.getMembreByIndex(i, b)) break;
            if (!a.m_bStatique && a.m_refMembre != null && b.m_refMembre != null) a.m_refMembre.setValeur(b.m_refMembre);
        }
    }
}
