// Stand-in for the runtime the generated code is built on: FOR EACH record of a data file whose key item equals a value.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.util.List;

public class WDParcoursFichier {
    public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, WDObjet valeur, int sens, boolean b) {
        WDFichierHF f = WDFichierHF.fichier(fichier);
        List<Object> ids = f.ids(cle, valeur);
        return new IWDParcours() {
            private int i = -1;
            @Override public boolean testParcours() {
                if (!f.lire(ids, i + 1)) return false;
                i = f.position();
                return true;
            }
            @Override public WDObjet getVariableParcours() { return f; }
            @Override public void finParcours() { }
        };
    }
}
