// Stand-in for the runtime the generated code is built on: a menu option.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp {
    public WDOptionMenu() { }
    public WDOptionMenu(boolean popup) { }
    @Override public String genre() { return "option"; }
    public void activerEcouteurSelectionMenu() { }
    public void selectionOptionMenu() { }
    public void setConteneurMenu(WDObjet menu) { }
    public void setCochee(boolean b) { }
    public void setNumero(int n) { }
    public void setAffichageDansActionBar(boolean b) { }
    public void setIconePredefinie(int n) { }
}
