// Stand-in for the runtime the generated code is built on: date and time functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

public final class WDAPIDate {
    private WDAPIDate() { }
    public static WDObjet dateSys() { return new WDDate(); }
    public static WDObjet heureSys() { return new WDHeure(); }
    /** "AAAAMMJJ" → "JJ/MM/AAAA". */
    public static WDObjet dateVersChaine(WDObjet d) {
        String s = d.getString();
        return new WDChaineU(s.length() < 8 ? s : s.substring(6, 8) + "/" + s.substring(4, 6) + "/" + s.substring(0, 4));
    }
    public static WDObjet heureVersChaine(WDObjet h) { return heureVersChaine(h, "HH:MM:SS:CC"); }
    /** "HHMMSSCC" shown with the format's HH, MM, SS and CC. */
    public static WDObjet heureVersChaine(WDObjet h, String format) {
        String s = (h.getString().replaceAll("[^0-9]", "") + "00000000").substring(0, 8);
        return new WDChaineU(format.replace("HH", s.substring(0, 2)).replace("MM", s.substring(2, 4)).replace("SS", s.substring(4, 6)).replace("CC", s.substring(6, 8)));
    }
}
