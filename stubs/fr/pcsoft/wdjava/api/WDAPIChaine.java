// Stand-in for the runtime the generated code is built on: text functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.math.BigDecimal;
import java.text.Normalizer;

public final class WDAPIChaine {
    private WDAPIChaine() { }
    public static final String EOT = "\u0004";

    public static WDObjet caract(int c) { return new WDChaineU(String.valueOf((char) c)); }
    /** "%1", "%2"… replaced by the parameters. */
    public static WDObjet chaineConstruit(WDObjet format, String... p) {
        String s = format.getString();
        for (int i = p.length; i >= 1; i--) s = s.replace("%" + i, p[i - 1] == null ? "" : p[i - 1]);
        return new WDChaineU(s);
    }
    public static WDObjet completeRep(String rep) { return new WDChaineU(rep.isEmpty() || rep.endsWith("/") || rep.endsWith("\\") ? rep : rep + "/"); }
    /** With an array, true when any of its elements is found. */
    public static WDObjet contient(WDObjet s, WDObjet sous) {
        if (sous.getValeur() instanceof WDTableauSimple t) {
            for (WDObjet e : t.getElements()) if (s.getString().contains(e.getString())) return new WDBooleen(true);
            return new WDBooleen(false);
        }
        return new WDBooleen(s.getString().contains(sous.getString()));
    }
    public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet sep) { return extraitChaine(s, rang, sep, 0); }
    /** The rang-th part (1-based) of s cut at sep, counted from the start (sens 0) or the end (1); EOT past the last part. */
    public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet sep, int sens) {
        String[] p = s.getString().split(java.util.regex.Pattern.quote(sep.getString()), -1);
        if (rang < 1 || rang > p.length) return new WDChaineU(EOT);
        return new WDChaineU(p[sens == 1 ? p.length - rang : rang - 1]);
    }
    public static WDObjet majuscule(WDObjet s) { return new WDChaineU(s.getString().toUpperCase()); }
    public static WDObjet minuscule(WDObjet s) { return new WDChaineU(s.getString().toLowerCase()); }
    public static WDObjet milieu(WDObjet s, int debut, int longueur) {
        String t = s.getString();
        int a = Math.max(0, Math.min(t.length(), debut - 1));
        return new WDChaineU(t.substring(a, Math.max(a, Math.min(t.length(), a + Math.max(0, longueur)))));
    }
    public static WDObjet position(WDObjet s, WDObjet sous, int debut) {
        return new WDEntier4(s.getString().indexOf(sous.getString(), Math.max(0, debut - 1)) + 1);
    }
    public static WDObjet remplace(WDObjet s, WDObjet ancien, WDObjet nouveau) {
        String a = ancien.getString();
        return new WDChaineU(a.isEmpty() ? s.getString() : s.getString().replace(a, nouveau.getString()));
    }
    public static WDObjet sansAccent(WDObjet s) { return new WDChaineU(Normalizer.normalize(s.getString(), Normalizer.Form.NFD).replaceAll("\\p{M}", "")); }
    public static WDObjet sansEspace(WDObjet s) { return new WDChaineU(s.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", "")); }
    /** The number at the start of the text (0 if none). */
    public static WDObjet val(WDObjet s) {
        BigDecimal b = WDObjet.lireNombre(s.getString(), false);
        b = b.stripTrailingZeros();
        if (b.scale() <= 0 && b.abs().compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0) return new WDEntier4(b.intValue());
        return WDNumerique.de(b);
    }
}
