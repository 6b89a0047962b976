// Stand-in for the runtime the generated code is built on: collection functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPICollection {
    private WDAPICollection() { }
    public static WDObjet ajoute(WDObjet c, WDObjet v) { return WDAPITableau.tableauAjoute(c, v); }
}
