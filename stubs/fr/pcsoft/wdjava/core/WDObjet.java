// Stand-in for the runtime the generated code is built on: the base of every value, instance and control.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.*;
import java.math.BigDecimal;
import java.math.MathContext;

public class WDObjet {
    public static WDObjet ErreurDetectee = new WDBooleen(false);

    // --- primitive hooks ---
    public WDObjet getValeur() { return this; }
    private WDObjet v() { WDObjet v = getValeur(); return v == this ? null : v; }
    public String getString() { WDObjet v = v(); return v == null ? "" : v.getString(); }
    public int getInt() { return (int) getLong(); }
    public long getLong() { WDObjet v = v(); return v != null ? v.getLong() : (long) getDouble(); }
    public double getDouble() { WDObjet v = v(); if (v != null) return v.getDouble(); BigDecimal b = lireNombre(getString(), false); return b == null ? 0 : b.doubleValue(); }
    public boolean getBoolean() {
        WDObjet v = v(); if (v != null) return v.getBoolean();
        if (isNumerique()) return getDouble() != 0;
        String s = getString().trim();
        BigDecimal b = lireNombre(s, true);
        return b != null ? b.signum() != 0 : !s.isEmpty() && !s.equalsIgnoreCase("false") && !s.equalsIgnoreCase("faux");
    }
    public boolean isNumerique() { WDObjet v = v(); return v != null && v.isNumerique(); }
    public boolean isNull() { WDObjet v = v(); return v != null && v.isNull(); }
    public boolean isNotNull() { return !isNull(); }
    public WDObjet getDonneeBinaire() { return getValeur(); }

    public void setValeur(WDObjet x) { WDObjet v = v(); if (v == null) throw new WDErreurNonFatale("Affectation impossible"); v.setValeur(x); }
    public void setValeur(String x) { setValeur(new WDChaineU(x)); }
    public void setValeur(int x) { setValeur(new WDEntier4(x)); }
    public void setValeur(long x) { setValeur(WDNumerique.de(BigDecimal.valueOf(x))); }
    public void setValeur(double x) { setValeur(new WDReel(x)); }
    public void setValeur(boolean x) { setValeur(new WDBooleen(x)); }
    public void setValeur(Object x) { setValeur(x instanceof WDObjet ? (WDObjet) x : new WDChaineU(x == null ? "" : x.toString())); }

    // --- members, elements, properties ---
    public WDObjet get(String nom) { WDObjet v = v(); if (v == null) throw new WDErreurNonFatale("Membre inconnu : " + nom); return v.get(nom); }
    public WDObjet get(WDObjet i) { WDObjet v = v(); if (v == null) return get(i.getInt()); return v.get(i); }
    public WDObjet get(int i) { WDObjet v = v(); if (v == null) throw new WDErreurNonFatale("Indice invalide : " + i); return v.get(i); }
    public WDObjet getRubriqueSansCasseNiAccent(String nom) { return get(nom); }
    public WDObjet getProp(EWDPropriete p) {
        WDObjet v = v(); if (v != null) return v.getProp(p);
        if (p == EWDPropriete.PROP_VALEUR) return this;
        if (p == EWDPropriete.PROP_VIDE) return new WDBooleen(isNull() || getString().isEmpty());
        throw new WDErreurNonFatale("Propriété " + p + " non disponible");
    }
    public void setProp(EWDPropriete p, WDObjet x) {
        WDObjet v = v(); if (v != null) { v.setProp(p, x); return; }
        if (p == EWDPropriete.PROP_VALEUR) { setValeur(x); return; }
        throw new WDErreurNonFatale("Propriété " + p + " non disponible");
    }
    public void setProp(EWDPropriete p, String x) { setProp(p, new WDChaineU(x)); }
    public void setProp(EWDPropriete p, int x) { setProp(p, new WDEntier4(x)); }
    public void setProp(EWDPropriete p, boolean x) { setProp(p, new WDBooleen(x)); }
    public void setProp(EWDPropriete p, double x) { setProp(p, new WDReel(x)); }
    @SuppressWarnings("unchecked")
    public <T> T checkType(Class<T> c) {
        for (WDObjet o = this;; ) {
            if (c.isInstance(o)) return (T) o;
            WDObjet n = o.getValeur();
            if (n == null || n == o) break;
            o = n;
        }
        throw new WDErreurNonFatale(isNull() ? "Objet non alloué" : "Type incompatible : " + c.getSimpleName());
    }
    public void activerGestionAutoErreurNonFatale(int mode, Object o) { ErreurDetectee.setValeur(false); }
    public void activerGestionAutoException(int mode, Object o) { }

    // --- operators ---
    public WDObjet opPlus(WDObjet x) { return WDOperation.plus(getValeur(), x.getValeur()); }
    public WDObjet opPlus(String x) { return opPlus(new WDChaineU(x)); }
    public WDObjet opPlus(int x) { return opPlus(new WDEntier4(x)); }
    public WDObjet opMoins(WDObjet x) { return WDOperation.moins(getValeur(), x.getValeur()); }
    public WDObjet opMoins(int x) { return opMoins(new WDEntier4(x)); }
    public WDObjet opMult(WDObjet x) { return WDOperation.arith(getValeur(), x.getValeur(), '*'); }
    public WDObjet opMult(int x) { return opMult(new WDEntier4(x)); }
    public WDObjet opMult(double x) { return opMult(new WDReel(x)); }
    public WDObjet opDiv(WDObjet x) { return WDOperation.arith(getValeur(), x.getValeur(), '/'); }
    public WDObjet opDiv(int x) { return opDiv(new WDEntier4(x)); }
    public void opInc() { setValeur(opPlus(1)); }
    public void opPlusEgal(WDObjet x) { setValeur(opPlus(x)); }
    public void opPlusEgal(String x) { setValeur(opPlus(x)); }
    public void opMoinsEgal(int x) { setValeur(opMoins(x)); }
    public void opIncProp(EWDPropriete p, WDObjet x) { setProp(p, getProp(p).opPlus(x)); }
    public void opPriseReference(WDObjet x) { WDObjet v = v(); if (v != null) v.opPriseReference(x); else setValeur(x); }

    public boolean opEgal(WDObjet x, int mode) { return WDOperation.compare(getValeur(), x.getValeur()) == 0; }
    public boolean opEgal(String x, int mode) { return opEgal(new WDChaineU(x), mode); }
    public boolean opEgal(int x, int mode) { return opEgal(new WDEntier4(x), mode); }
    public boolean opEgal(boolean x, int mode) { return opEgal(new WDBooleen(x), mode); }
    public boolean opDiff(WDObjet x) { return !opEgal(x, 0); }
    public boolean opDiff(String x) { return !opEgal(x, 0); }
    public boolean opDiff(int x) { return !opEgal(x, 0); }
    public boolean opInf(WDObjet x) { return WDOperation.compare(getValeur(), x.getValeur()) < 0; }
    public boolean opInf(int x) { return opInf(new WDEntier4(x)); }
    public boolean opInfEgal(WDObjet x) { return WDOperation.compare(getValeur(), x.getValeur()) <= 0; }
    public boolean opInfEgal(int x) { return opInfEgal(new WDEntier4(x)); }
    public boolean opSup(WDObjet x) { return WDOperation.compare(getValeur(), x.getValeur()) > 0; }
    public boolean opSup(int x) { return opSup(new WDEntier4(x)); }
    public boolean opSupEgal(WDObjet x) { return WDOperation.compare(getValeur(), x.getValeur()) >= 0; }

    @Override public String toString() { return getString(); }

    /** Reads a number from text; strict = the whole text must be a number, else its leading number (0 if none). */
    public static BigDecimal lireNombre(String s, boolean strict) {
        s = s == null ? "" : s.trim();
        int i = 0, n = s.length();
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        int d = i; boolean pt = false;
        while (i < n && (Character.isDigit(s.charAt(i)) || (!pt && (s.charAt(i) == '.' || s.charAt(i) == ',')))) { if (!Character.isDigit(s.charAt(i))) pt = true; i++; }
        if (i < n && i > d && (s.charAt(i) == 'e' || s.charAt(i) == 'E') && strict) { int j = i + 1; if (j < n && (s.charAt(j) == '-' || s.charAt(j) == '+')) j++; if (j < n && Character.isDigit(s.charAt(j))) { while (j < n && Character.isDigit(s.charAt(j))) j++; i = j; } }
        String t = s.substring(0, i).replace(',', '.');
        boolean ok = i > d && !t.substring(d).equals(".");
        if (strict && (!ok || i < n)) return null;
        if (!ok) return strict ? null : BigDecimal.ZERO;
        try { return new BigDecimal(t.endsWith(".") ? t.substring(0, t.length() - 1) : t, MathContext.DECIMAL128); } catch (NumberFormatException e) { return strict ? null : BigDecimal.ZERO; }
    }
}
