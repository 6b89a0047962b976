// Stand-in for the runtime the generated code is built on: a context menu (its options are picked with "menu OPTION").
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuContextuel extends WDChamp {
    @Override public String genre() { return "menu"; }
    public void ajouterMenu(WDOptionMenu o) { ajouterFils(o.getNom(), o); }
    public void setTitreMenu(String t) { libelle = t; }
    public void setStyleOptionRepos(int a, int b, WDObjet p) { }
    public void setStyleOptionSurvol(int a, int b, WDObjet p) { }

    private String options() {
        StringBuilder sb = new StringBuilder();
        for (WDChamp o : fils) if (o.isVisible()) sb.append(' ').append(o.getNom()).append(" \"").append(o.getLibelle()).append('"').append(o.getEtat() != 0 ? " (disabled)" : "");
        return sb.toString();
    }
    /** WDAPIMenu.ouvreMenuContextuel: the options are printed; the user picks one with "menu OPTION". */
    public void ouvrir() { WDEcran.ecrire("[MENU] " + libelle + ":" + options()); }
    @Override public void decrire(StringBuilder sb, String marge) { sb.append(marge).append(nom).append(" menu \"").append(libelle).append("\":").append(options()).append('\n'); }
}
