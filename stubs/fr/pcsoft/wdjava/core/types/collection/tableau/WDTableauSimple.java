// Stand-in for the runtime the generated code is built on: a one-dimension array, 1-based, growing as needed.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDTypes;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet {
    private final List<WDObjet> elements = new ArrayList<>();
    private final int type;
    private final IWDAllocateur alloc;

    public WDTableauSimple(int nbDim, int[] tailles, int opt, int type, int opt2) { this.type = type; alloc = null; grandir(tailles[0]); }
    public WDTableauSimple(int nbDim, int[] tailles, int opt, IWDAllocateur a, int opt2) { type = a.getTypeWL(); alloc = a; grandir(tailles[0]); }
    public boolean isInstanceLocale() { return false; }

    private WDObjet creer() { return alloc != null ? alloc.creerInstance() : WDTypes.creer(type); }
    private void grandir(int n) { while (elements.size() < n) elements.add(creer()); }
    private WDObjet copie(WDObjet v) {
        if (alloc != null && alloc.isDynamique()) return v.getValeur();
        WDObjet e = creer(); e.setValeur(v); return e;
    }
    public int taille() { return elements.size(); }
    public List<WDObjet> getElements() { return elements; }
    public int ajoute(WDObjet v) { elements.add(copie(v)); return elements.size(); }
    public void supprime(int i) { verifier(i); elements.remove(i - 1); }
    public void supprimeTout() { elements.clear(); }
    private void verifier(int i) { if (i < 1 || i > elements.size()) throw new WDErreurNonFatale("Indice " + i + " hors du tableau (" + elements.size() + " éléments)"); }

    @Override public WDObjet getValeur() { return this; }
    @Override public String getString() { StringBuilder b = new StringBuilder(); for (WDObjet e : elements) b.append(b.length() > 0 ? "\r\n" : "").append(e.getString()); return b.toString(); }
    @Override public boolean getBoolean() { return !elements.isEmpty(); }
    @Override public WDObjet get(int i) { if (i < 1) verifier(i); grandir(i); return elements.get(i - 1); }
    @Override public WDObjet get(WDObjet i) { return get(i.getInt()); }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(elements.size());
        if (p == EWDPropriete.PROP_VIDE) return new fr.pcsoft.wdjava.core.types.WDBooleen(elements.isEmpty());
        return super.getProp(p);
    }
    @Override public void setValeur(WDObjet x) {
        WDObjet o = x.getValeur();
        List<WDObjet> src = new ArrayList<>();
        if (o instanceof WDSerie) for (WDObjet e : ((WDSerie) o).getElements()) src.add(e);
        else if (o instanceof WDTableauSimple) src.addAll(((WDTableauSimple) o).elements);
        else throw new WDErreurNonFatale("Affectation d'un tableau impossible");
        elements.clear();
        for (WDObjet e : src) elements.add(copie(e));
    }
}
