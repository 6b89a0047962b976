// Stand-in for the runtime the generated code is built on: one option of a switch / check box control.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp {
    public void setHauteurOption(int h) { }
    public void setStyleLibelleOption(int a, WDObjet p) { }
}
