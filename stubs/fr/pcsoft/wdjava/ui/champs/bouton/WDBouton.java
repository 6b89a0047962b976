// Stand-in for the runtime the generated code is built on: a button.
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
    @Override public String genre() { return "button"; }
}
