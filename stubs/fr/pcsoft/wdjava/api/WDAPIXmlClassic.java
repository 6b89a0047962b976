// Stand-in for the runtime the generated code is built on: text between XML tags.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIXmlClassic {
    private WDAPIXmlClassic() { }
    public static WDObjet xmlExtraitChaine(String xml, String balise) { return xmlExtraitChaine(xml, balise, 1); }
    /** Content of the n-th <balise>…</balise> (same-name tags nested inside are kept); "" if absent. */
    public static WDObjet xmlExtraitChaine(String xml, String balise, int n) {
        int p = 0;
        for (int k = 1; ; k++) {
            int[] o = ouvrante(xml, balise, p);
            if (o == null) return new WDChaineU("");
            if (o[2] == 1) { if (k == n) return new WDChaineU(""); p = o[1]; continue; }
            int prof = 1, q = o[1], fin = -1;
            while (prof > 0) {
                int f = xml.indexOf("</" + balise + ">", q);
                if (f < 0) return new WDChaineU("");
                int[] o2 = ouvrante(xml, balise, q);
                if (o2 != null && o2[0] < f) { if (o2[2] == 0) prof++; q = o2[1]; }
                else { prof--; fin = f; q = f + balise.length() + 3; }
            }
            if (k == n) return new WDChaineU(xml.substring(o[1], fin));
            p = q;
        }
    }
    /** {start, end of opening tag, 1 if empty element} of the next <balise> or <balise …> from p. */
    private static int[] ouvrante(String xml, String balise, int p) {
        for (int i = xml.indexOf("<" + balise, p); i >= 0; i = xml.indexOf("<" + balise, i + 1)) {
            int j = i + balise.length() + 1;
            if (j >= xml.length()) return null;
            char c = xml.charAt(j);
            if (c == '>' || c == '/' || Character.isWhitespace(c)) {
                int g = xml.indexOf('>', j);
                if (g < 0) return null;
                return new int[] { i, g + 1, xml.charAt(g - 1) == '/' ? 1 : 0 };
            }
        }
        return null;
    }
}
