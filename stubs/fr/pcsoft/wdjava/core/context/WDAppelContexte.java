// Stand-in for the runtime the generated code is built on: the context of the running procedure.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAppelContexte {
    private static final WDObjet CONTEXTE = new WDObjet();
    private WDAppelContexte() { }
    public static WDObjet getContexte() { return CONTEXTE; }
}
