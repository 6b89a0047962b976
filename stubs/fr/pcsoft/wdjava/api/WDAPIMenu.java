// Stand-in for the runtime the generated code is built on: menu functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

public final class WDAPIMenu {
    private WDAPIMenu() { }
    /** Opens the context menu of the control whose event runs (else the window's first one). */
    public static void ouvreMenuContextuel() {
        WDChamp c = WDEcran.getChampEnCours();
        WDMenuContextuel m = c == null ? null : c.getMenu();
        WDFenetre f = WDEcran.fenetreContexte();
        if (m == null && f != null && !f.getMenus().isEmpty()) m = f.getMenus().get(0);
        if (m != null) m.ouvrir();
    }
}
