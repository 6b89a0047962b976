// Stand-in for the runtime the generated code is built on: a window (controls, globals, events, timers), nothing drawn.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class WDFenetre extends WDChamp {
    protected boolean ouverte, enFermeture, ecouteFocus;
    protected final List<WDMenuContextuel> menus = new ArrayList<>();
    protected final List<ScheduledFuture<?>> timers = new ArrayList<>();
    protected WDObjet[] parametres;

    @Override public String genre() { return "window"; }
    public boolean isOuverte() { return ouverte; }
    public WDObjet[] getParametres() { return parametres; }
    public List<WDMenuContextuel> getMenus() { return menus; }
    public void ajouterTimer(ScheduledFuture<?> t) { timers.add(t); }

    // --- what the generated window declares or calls ---
    protected void creerChamps() { }
    public void declarerGlobale(WDObjet[] p) { declarerGlobale(p, 0, 0); }
    public void declarerGlobale(WDObjet[] p, int min, int max) {
        int n = p == null ? 0 : p.length;
        if (n < min || n > max) throw new WDErreurNonFatale("Nombre de paramètres incorrect pour " + nom + " : " + n + " au lieu de " + (min == max ? "" + min : min + " à " + max));
        parametres = p;
    }
    public void init() { }
    public void fermetureFenetre() { }
    public void priseDeFocus() { }
    public void activerEcouteurFocus() { ecouteFocus = true; }
    public void ajouter(String n, WDChamp c) { ajouterFils(n, c); }
    public void ajouterMenuContextuel(WDMenuContextuel m) { menus.add(m); }
    public void ajouterVariableGlobale(String n, WDObjet v) { }
    public void checkOuverture() { if (!ouverte) throw new WDErreurNonFatale("La fenêtre " + nom + " n'est pas ouverte."); }
    public WDObjet getWDFenetreThis() { return this; }
    public void initExecProcLocale(String n) { WDEcran.entrer(this); }
    public void finExecProcLocale() { WDEcran.sortir(); }
    public void setTitre(String t) { libelle = t; }
    public void setCouleur(int c) { }
    public void setCouleurBarreSysteme(int c) { }
    public void setCopieEcranAutorisee(boolean b) { }
    public void setGFI(boolean b) { }
    public void setAnimationFenetre(int a) { }
    public void setPositionFenetre(int a) { }
    public WDProjet getProjet() { return WDProjet.getProjetCourant(); }
    public IWDEnsembleElement getEnsemble() { return WDProjet.getProjetCourant(); }
    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public int getModeContexteHF() { return 0; }
    public String getNomGabarit() { return ""; }
    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isAvecBarreDeTitre() { return true; }
    public boolean isGabaritSombre() { return false; }
    public boolean isIgnoreModeNuit() { return false; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isMaximisee() { return false; }
    public boolean isUniteAffichageLogique() { return false; }

    @Override public void executerTraitement(int code) { if (code == 11) priseDeFocus(); else super.executerTraitement(code); }

    /** Opens the window in front: controls built, globals declared with the parameters, internal windows loaded, init, focus. */
    public void ouvrir(WDObjet[] params) {
        if (ouverte) { WDEcran.empiler(this); focus(); return; }
        construire();
        ouverte = true;
        WDEcran.empiler(this);
        try { demarrer(params); } catch (RuntimeException e) { liberer(); WDEcran.retirer(this); throw e; }
        if (ouverte && WDEcran.devant() == this) focus();
    }
    protected void construire() {
        fils.clear(); menus.clear(); timers.clear(); parametres = null;
        creerChamps();
        initialiserObjet();
    }
    protected void demarrer(WDObjet[] params) {
        WDEcran.entrer(this);
        try {
            declarerGlobale(params == null ? new WDObjet[0] : params);
            for (WDChampFenetreInterne c : champsFenetreInterne(this, new ArrayList<>())) c.chargerSource();
            init();
        } finally { WDEcran.sortir(); }
    }
    protected void focus() { if (ecouteFocus) WDEcran.traitement(this, this::priseDeFocus); }

    /** Closes the window (fermetureFenetre may cancel it); the window below gets the focus. */
    public boolean fermer() {
        if (!ouverte || enFermeture) return false;
        enFermeture = true;
        boolean annule = true;
        WDEcran.entrer(this);
        try { fermetureFenetre(); annule = false; } catch (WDEcran.RetourUtilisateur e) { } finally { WDEcran.sortir(); enFermeture = false; }
        if (annule) return false;
        liberer();
        boolean devant = WDEcran.devant() == this;
        WDEcran.retirer(this);
        WDFenetre d = WDEcran.devant();
        if (devant && d != null) d.focus();
        return true;
    }
    protected void liberer() {
        ouverte = false;
        for (ScheduledFuture<?> t : timers) t.cancel(false);
        timers.clear();
        for (WDChampFenetreInterne c : champsFenetreInterne(this, new ArrayList<>())) c.fermerSource();
    }
    private static List<WDChampFenetreInterne> champsFenetreInterne(WDChamp c, List<WDChampFenetreInterne> r) {
        for (WDChamp f : c.enfants()) if (f instanceof WDChampFenetreInterne) r.add((WDChampFenetreInterne) f); else champsFenetreInterne(f, r);
        return r;
    }

    public WDOptionMenu chercherOption(String nom) {
        List<WDMenuContextuel> tous = new ArrayList<>(menus);
        for (WDChampFenetreInterne c : champsFenetreInterne(this, new ArrayList<>())) if (c.getSource() != null) tous.addAll(c.getSource().getMenus());
        return WDEcran.option(tous, nom);
    }

    @Override public void decrire(StringBuilder sb, String marge) {
        sb.append(marge).append("=== ").append(nom);
        if (!libelle.isEmpty()) sb.append(" \"").append(libelle).append('"');
        sb.append(" ===\n");
        for (WDChamp c : fils) c.decrire(sb, marge + "  ");
        for (WDMenuContextuel m : menus) m.decrire(sb, marge + "  ");
    }
}
