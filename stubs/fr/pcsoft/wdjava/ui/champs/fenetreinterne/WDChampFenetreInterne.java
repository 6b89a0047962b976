// Stand-in for the runtime the generated code is built on: an internal-window control (its value reaches the internal window it shows).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.List;

public class WDChampFenetreInterne extends WDChamp {
    protected String source = "";
    protected WDFenetreInterne fi;

    @Override public String genre() { return "internal-window " + (fi != null ? fi.getNom() : "(none)"); }
    @Override protected boolean afficheValeur() { return true; }
    @Override public List<WDChamp> enfants() { return fi == null ? List.of() : fi.enfants(); }
    public WDFenetreInterne getSource() { return fi; }
    public void setFenetreInterne(String s) { source = s == null ? "" : s; }
    void stocker(WDObjet x) { valeur = convertir(x); }

    /** The value set on the control reaches the internal window: its modification() runs. */
    @Override public void setValeur(WDObjet x) {
        super.setValeur(x);
        if (fi != null) { WDEcran.entrer(fi); try { fi.modification(); } finally { WDEcran.sortir(); } }
    }

    public void chargerSource() { if (fi == null && !source.isEmpty()) changerSource(source, null); }

    /** WDAPIFenetreInterne.changeFenetreSource: a new instance of the internal window (class GWDFI + name), opened with the parameters. */
    public void changerSource(String nom, WDObjet[] params) {
        fermerSource();
        source = nom;
        if (nom.isEmpty()) return;
        WDProjet p = WDProjet.getProjetCourant();
        String n = p.getNomFenetreInterne(nom);
        WDFenetreInterne f;
        try { f = (WDFenetreInterne) Class.forName(p.getClass().getPackageName() + ".GWDFI" + n).getDeclaredConstructor().newInstance(); }
        catch (ReflectiveOperationException | ClassCastException e) { throw new WDErreurNonFatale("Fenêtre interne inconnue : " + nom); }
        f.setNom(n);
        fi = f;
        f.ouvrirDans(this, params);
    }
    public void fermerSource() { if (fi != null) { WDFenetreInterne f = fi; fi = null; f.fermerDans(); } }
}
