// Stand-in for the runtime the generated code is built on: a tab pane (caption and the controls it holds).
package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDVoletOnglet extends WDChamp {
    @Override public String genre() { return "pane"; }
    public void setOnglet(WDObjet o) { }
}
