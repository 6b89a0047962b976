// Stand-in for the runtime the generated code is built on: an edit control.
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp {
    @Override public String genre() { return "edit"; }
    @Override protected boolean afficheValeur() { return true; }
}
