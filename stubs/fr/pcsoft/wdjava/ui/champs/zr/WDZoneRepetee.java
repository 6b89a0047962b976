// Stand-in for the runtime the generated code is built on: a looper (rows of attributes and controls, a selected row).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChamp {
    protected final List<Ligne> lignes = new ArrayList<>();
    protected int selection = -1;

    /** One row: its attributes and controls, each a copy of the looper's one. */
    public static class Ligne extends WDObjet {
        final Map<String, Cellule> cellules = new LinkedHashMap<>();
        @Override public WDObjet getValeur() { return this; }
        @Override public WDObjet get(String n) {
            Cellule c = cellules.get(WDEcran.normaliser(n));
            if (c == null) throw new WDErreurNonFatale("Champ inconnu dans la ligne : " + n);
            return c;
        }
    }
    /** A row's copy of an attribute or control: own value, caption, visibility and state. */
    public static class Cellule extends WDChamp {
        final WDChamp modele;
        Cellule(WDChamp m) {
            modele = m; nom = m.getNom(); type = m.getType(); etat = m.getEtat(); visible = m.isVisible();
            libelle = m.getLibelle(); valeur = copie(m.getValeur());
        }
        @Override public boolean libelleEstValeur() { return modele.libelleEstValeur(); }
        @Override public WDObjet convertir(WDObjet x) { return modele.convertir(x); }
        @Override public String genre() { return modele.genre(); }
        String court() {
            WDObjet o = getValeur();
            String v = o.getClass().getPackageName().equals("fr.pcsoft.wdjava.core.types") ? o.getString() : "<" + o.getClass().getSimpleName() + ">";
            if (modele instanceof WDBouton) return nom + (libelle.isEmpty() ? "" : " \"" + libelle + "\"");
            return nom + "=\"" + v + "\"";
        }
    }

    @Override public String genre() { return "looper"; }
    public void ajouterAttributZR(WDAttributZR a) { ajouterFils(a.getNom(), a); }
    public void ajouterChamp(String n, WDChamp c) { ajouterFils(n, c); }
    public void creerAttributAuto() { }
    public int getNbLignes() { return lignes.size(); }
    public int getSelection() { return selection; }

    public int ajouterLigne() {
        Ligne l = new Ligne();
        for (WDChamp c : fils) l.cellules.put(WDEcran.normaliser(c.getNom()), new Cellule(c));
        lignes.add(l);
        return lignes.size();
    }
    public void supprimerTout() { lignes.clear(); selection = -1; }
    public void selectionner(int i) { ligne(i); selection = i; }
    public Ligne ligne(int i) {
        if (i < 1 || i > lignes.size()) throw new WDErreurNonFatale("Indice " + i + " invalide pour " + nom + " (" + lignes.size() + " lignes)");
        return lignes.get(i - 1);
    }
    /** The selected row's copy of a control of the looper. */
    public WDChamp cellule(WDChamp c) {
        if (selection < 1) throw new WDErreurNonFatale("Aucune ligne sélectionnée dans " + nom);
        return (WDChamp) ligne(selection).get(c.getNom());
    }

    @Override public WDObjet get(WDObjet i) { return ligne(i.getInt()); }
    @Override public WDObjet get(int i) { return ligne(i); }
    @Override public WDObjet getValeur() { return new WDEntier4(selection); }
    @Override public void setValeur(WDObjet x) { int i = x.getInt(); if (i < 1) selection = -1; else selectionner(i); }
    @Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(lignes.size()) : super.getProp(p); }

    @Override public void decrire(StringBuilder sb, String marge) {
        sb.append(marge).append(nom).append(" looper ").append(lignes.size()).append(" rows");
        if (selection > 0) sb.append(", row ").append(selection).append(" selected");
        if (!visible) sb.append(" (hidden)");
        sb.append('\n');
        for (int i = 0; i < lignes.size(); i++) {
            sb.append(marge).append("  [").append(i + 1).append(']').append(i + 1 == selection ? '*' : ' ');
            for (Cellule c : lignes.get(i).cellules.values()) if (c.isVisible()) sb.append(' ').append(c.court());
            sb.append('\n');
        }
    }
}
