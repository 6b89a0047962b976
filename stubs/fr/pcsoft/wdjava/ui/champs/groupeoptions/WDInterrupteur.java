// Stand-in for the runtime the generated code is built on: a switch (value true/false).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.WDEcran;
import java.util.ArrayList;
import java.util.List;

public class WDInterrupteur extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    protected final List<WDCaseACocher> options = new ArrayList<>();
    { valeur = new WDBooleen(false); }

    @Override public String genre() { return "switch"; }
    @Override protected boolean afficheValeur() { return true; }
    @Override public WDObjet convertir(WDObjet x) {
        WDObjet v = x.getValeur();
        if (v.isNumerique()) return new WDBooleen(v.getDouble() != 0);
        String s = WDEcran.normaliser(v.getString());
        return new WDBooleen(!(s.isEmpty() || s.equals("0") || s.equals("false") || s.equals("faux") || s.equals("no") || s.equals("non")));
    }
    public void ajouterOption(WDCaseACocher o) { options.add(o); }
    public void positionnerOptions() { }
    public void setImageCoche(String s, int a) { }
    public void setParamOptions(boolean a, int b, boolean c, boolean d, int e) { }
}
