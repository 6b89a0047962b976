// Stand-in for the runtime the generated code is built on: control frames (nothing is drawn, so none is made).
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDCadreFactory {
    private WDCadreFactory() { }
    public static WDObjet creerCadre_GEN(int a, int b, int c, int d, double e, double f, int g, int h, int i, Object j) { return null; }
}
