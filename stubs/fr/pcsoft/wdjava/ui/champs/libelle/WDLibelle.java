// Stand-in for the runtime the generated code is built on: a label (its value is its caption).
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    @Override public String genre() { return "label"; }
    @Override public boolean libelleEstValeur() { return true; }
}
