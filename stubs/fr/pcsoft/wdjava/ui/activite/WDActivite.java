// Stand-in for the runtime the generated code is built on: the activity a window is shown in.
package fr.pcsoft.wdjava.ui.activite;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite {
    /**
     * Always null in this stub, whereas the runtime's activity returns the window it shows.
     */
    protected WDFenetre getFenetre() { return null; }
}
