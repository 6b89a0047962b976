// Stand-in for the runtime the generated code is built on: FOR EACH over arrays, XML nodes and separated text.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import java.util.ArrayList;
import java.util.List;

public final class WDParcoursFactory {
    private WDParcoursFactory() { }

    /** The loop variable: a reference to the current element. */
    static final class Variable extends WDObjet {
        WDObjet ref;
        @Override public WDObjet getValeur() { return ref == null ? fr.pcsoft.wdjava.core.WDVarNonAllouee.ref : ref.getValeur(); }
        @Override public void setValeur(WDObjet x) { ref.setValeur(x); }
    }

    public static WDObjet creerVariableParcours(WDObjet collection) { return new Variable(); }

    public static IWDParcours pourTout(WDObjet collection, WDObjet variable, Object separateur, Object o2, Object o3, int options, int sens) {
        WDObjet c = collection.getValeur();
        final List<WDObjet> liste;
        if (c instanceof WDTableauSimple) liste = ((WDTableauSimple) c).getElements();
        else if (c instanceof WDXMLDocument) liste = ((WDXMLDocument) c).getEnfants();
        else {
            liste = new ArrayList<>();
            String s = c.getString(), sep = separateur == null ? "\t" : separateur.toString();
            if (!s.isEmpty()) for (String p : s.split(java.util.regex.Pattern.quote(sep), -1)) liste.add(new WDChaineU(p));
        }
        final WDObjet avant = variable instanceof WDInstance ? variable.getValeur() : null;
        return new IWDParcours() {
            int i = 0;
            public boolean testParcours() {
                if (i >= liste.size()) return false;
                WDObjet e = liste.get(i++);
                if (variable instanceof Variable) ((Variable) variable).ref = e;
                else if (variable instanceof WDInstance) variable.opPriseReference(e);
                else variable.setValeur(e);
                return true;
            }
            public WDObjet getVariableParcours() { return variable; }
            /** An object variable gets back the object it held before the loop. */
            public void finParcours() { if (avant != null) variable.opPriseReference(avant); }
        };
    }
}
