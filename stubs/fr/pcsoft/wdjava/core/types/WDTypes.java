// Stand-in for the runtime the generated code is built on: a new value from its type code.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDTypes {
    private WDTypes() { }
    /** 1 boolean, 8 integer, 13 numeric, 16 text, 19 ANSI text. */
    public static WDObjet creer(int type) {
        switch (type) {
            case 1: return new WDBooleen();
            case 8: return new WDEntier4();
            case 13: return new WDNumerique();
            case 19: return new WDChaineA();
            default: return new WDChaineU();
        }
    }
}
