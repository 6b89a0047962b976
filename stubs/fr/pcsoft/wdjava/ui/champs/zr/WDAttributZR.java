// Stand-in for the runtime the generated code is built on: a looper attribute (one value per row).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp {
    protected EWDPropriete propriete;
    @Override public String genre() { return "attribute"; }
    public void setProprieteAssocie(EWDPropriete p) { propriete = p; }
}
