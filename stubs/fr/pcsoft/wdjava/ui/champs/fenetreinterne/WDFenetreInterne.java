// Stand-in for the runtime the generated code is built on: an internal window, shown in an internal-window control.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre {
    protected WDChampFenetreInterne hote;

    @Override public String genre() { return "internal window"; }
    public WDChampFenetreInterne getChampHote() { return hote; }
    public WDFenetre getFenetreHote() { return hote == null ? null : hote.getFenetreMere(); }
    /** The value of the host control (the command the window it sits in sends). */
    @Override public WDObjet getValeur() { return hote != null ? hote.getValeur() : super.getValeur(); }
    @Override public void setValeur(WDObjet x) { if (hote != null) hote.stocker(x); else super.setValeur(x); }

    void ouvrirDans(WDChampFenetreInterne h, WDObjet[] params) {
        hote = h;
        construire();
        ouverte = true;
        demarrer(params);
    }
    void fermerDans() {
        if (!ouverte) return;
        WDEcran.entrer(this);
        try { fermetureFenetre(); } catch (WDEcran.RetourUtilisateur e) { } finally { WDEcran.sortir(); }
        liberer();
    }
    /** Closing from its code closes the window it sits in. */
    @Override public boolean fermer() { WDFenetre h = getFenetreHote(); return h != null && h.fermer(); }
}
