// Stand-in for the runtime the generated code is built on: window functions (open, close, current window, controls to file and back).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public final class WDAPIFenetre {
    private WDAPIFenetre() { }

    private static WDFenetre fenetre(WDObjet f) {
        if (f instanceof WDFenetre) return (WDFenetre) f;
        WDFenetre w = WDEcran.getFenetre(f.getString());
        if (w == null) w = WDProjet.getFenetreProjet(f.getString());
        if (w == null) throw new WDErreurNonFatale("Fenêtre inconnue : " + f.getString());
        return w;
    }
    public static void ouvreFille(WDObjet f, WDObjet[] params) { fenetre(f).ouvrir(params); }
    public static void ferme() { WDFenetre f = WDEcran.fenetreContexte(); if (f != null) f.fermer(); }
    public static WDObjet fenEnCours() { WDFenetre f = WDEcran.devant(); return new WDChaineU(f == null ? "" : f.getNom()); }

    /** Copies the value of each control linked to a file item (setLiaisonFichier) into the item. */
    public static void ecranVersFichier() {
        WDFenetre f = WDEcran.fenetreContexte();
        while (f instanceof WDFenetreInterne && ((WDFenetreInterne) f).getFenetreHote() != null) f = ((WDFenetreInterne) f).getFenetreHote();
        if (f != null) copier(f, null);
    }
    public static void ecranVersFichier(WDObjet fenetre, WDObjet fichier) {
        String n = null;
        try { n = fichier.getProp(EWDPropriete.PROP_NOM).getString(); } catch (RuntimeException e) { }
        copier(fenetre(fenetre), n == null || n.isEmpty() ? null : n);
    }
    private static void copier(WDChamp c, String fichier) {
        for (WDChamp f : c.enfants()) {
            String l = f.getLiaison();
            if (l != null && (fichier == null || WDEcran.memeNom(l.substring(0, Math.max(0, l.indexOf('.'))), fichier)))
                WDIndirection.get(new WDChaineU(l), 6).setValeur(f.getValeur());
            copier(f, fichier);
        }
    }
    /** The reverse of ecranVersFichier(): each linked control takes the value of its item. */
    public static void fichierVersEcran() {
        WDFenetre f = WDEcran.fenetreContexte();
        while (f instanceof WDFenetreInterne && ((WDFenetreInterne) f).getFenetreHote() != null) f = ((WDFenetreInterne) f).getFenetreHote();
        if (f != null) afficher(f);
    }
    private static void afficher(WDChamp c) {
        for (WDChamp f : c.enfants()) {
            if (f.getLiaison() != null) f.setValeur(WDIndirection.get(new WDChaineU(f.getLiaison()), 6));
            afficher(f);
        }
    }
}
