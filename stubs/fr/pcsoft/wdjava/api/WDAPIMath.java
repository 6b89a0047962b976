// Stand-in for the runtime the generated code is built on: math functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPIMath {
    private WDAPIMath() { }
    public static WDObjet puissance(double x, double y) { return new WDReel(Math.pow(x, y)); }
}
