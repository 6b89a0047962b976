// Stand-in for the runtime the generated code is built on: typed procedure parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDTypes;

public final class WDParametre {
    private WDParametre() { }
    /** A variable of the declared type is passed as is (by reference); any other value as a converted copy. */
    public static WDObjet traiterParametre(WDObjet p, int rang, boolean local, int type) {
        WDObjet r = WDTypes.creer(type);
        if (p == null) return r;
        if (!local && p.getClass() == r.getClass()) return p;
        r.setValeur(p);
        return r;
    }
    public static WDObjet traiterParametreClasse(WDObjet p, int rang, boolean local, Class<?> c, int type) {
        if (p != null) return p;
        try { return (WDObjet) c.getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
    public static WDObjet traiterParametreTableau(WDObjet p, int rang, boolean local, int[] dims, int type, Class<?> c) { return p; }
}
