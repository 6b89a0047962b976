// Stand-in for the runtime the generated code is built on: {name, type} — a control (4) or a file item (6) by name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import java.util.function.Function;

public final class WDIndirection {
    private WDIndirection() { }
    /** File item "source.item" by name; set by WDAPIHF. */
    public static volatile Function<String, WDObjet> rubrique;

    public static WDObjet get(WDObjet nom, int type) {
        String n = nom.getString().trim();
        WDObjet r = null;
        if (type == 4) r = fr.pcsoft.wdjava.ui.WDEcran.champ(n);
        else if (type == 6) {
            if (rubrique == null) try { Class.forName("fr.pcsoft.wdjava.api.WDAPIHF"); } catch (ClassNotFoundException e) { }
            if (rubrique != null) r = rubrique.apply(n);
        }
        if (r == null) throw new WDErreurNonFatale("Élément inconnu : " + n);
        return r;
    }
}
