// Stand-in for the runtime the generated code is built on: arithmetic and comparison rules of the values.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.*;
import java.math.BigDecimal;
import java.math.MathContext;

final class WDOperation {
    static BigDecimal num(WDObjet o, boolean strict) {
        if (o instanceof WDEntier4 || o instanceof WDBooleen) return BigDecimal.valueOf(o.getLong());
        if (o instanceof WDNumerique) return ((WDNumerique) o).getBigDecimal();
        if (o instanceof WDReel) return BigDecimal.valueOf(o.getDouble());
        if (o.isNumerique()) return BigDecimal.valueOf(o.getDouble());
        return WDObjet.lireNombre(o.getString(), strict);
    }
    private static boolean entier(WDObjet o, BigDecimal b) {
        return !(o instanceof WDReel) && (o instanceof WDEntier4 || o instanceof WDBooleen || b.stripTrailingZeros().scale() <= 0);
    }
    static WDObjet plus(WDObjet a, WDObjet b) {
        if (a instanceof WDDateHeure || a instanceof WDDuree) return WDDateHeure.plus(a, b, 1);
        if (a.isNumerique() && (b.isNumerique() || num(b, true) != null)) return arith(a, b, '+');
        return new WDChaineU(a.getString() + b.getString());
    }
    static WDObjet moins(WDObjet a, WDObjet b) {
        if (a instanceof WDDateHeure || a instanceof WDDuree) return WDDateHeure.plus(a, b, -1);
        return arith(a, b, '-');
    }
    static WDObjet arith(WDObjet a, WDObjet b, char op) {
        BigDecimal x = num(a, false), y = num(b, false), r;
        boolean reel = a instanceof WDReel || b instanceof WDReel;
        switch (op) {
            case '+': r = x.add(y); break;
            case '-': r = x.subtract(y); break;
            case '*': r = x.multiply(y); break;
            default:
                if (y.signum() == 0) throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Division par 0");
                r = x.divide(y, MathContext.DECIMAL64);
        }
        if (reel) return new WDReel(r.doubleValue());
        if (op != '/' && entier(a, x) && entier(b, y) && r.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0 && r.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) >= 0) return new WDEntier4(r.intValue());
        return WDNumerique.de(r);
    }
    /** <0, 0, >0; a pair of different class instances gives 1. */
    static int compare(WDObjet a, WDObjet b) {
        boolean na = a.isNull(), nb = b.isNull();
        if (na || nb) return na && nb ? 0 : (na ? -1 : 1);
        if (a instanceof WDBooleen || b instanceof WDBooleen) return Boolean.compare(a.getBoolean(), b.getBoolean());
        if (a instanceof WDDuree && b instanceof WDDuree) return Long.compare(a.getLong(), b.getLong());
        if (a.isNumerique() || b.isNumerique()) {
            BigDecimal x = num(a, true), y = num(b, true);
            if (x != null && y != null) return x.compareTo(y);
        }
        if (a instanceof fr.pcsoft.wdjava.core.poo.WDClasse || b instanceof fr.pcsoft.wdjava.core.poo.WDClasse) return a == b ? 0 : 1;
        return a.getString().compareTo(b.getString());
    }
}
