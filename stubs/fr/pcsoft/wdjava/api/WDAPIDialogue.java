// Stand-in for the runtime the generated code is built on: dialogs on the text screen (question and buttons
// printed, the next input line is the answer, the default button at the end of input); messages print a line.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;

public final class WDAPIDialogue {
    private WDAPIDialogue() { }

    /** The project's dialog number id (its afficherDialogue). */
    public static WDObjet dialogue(int id) { synchronized (WDEcran.VERROU) { return WDProjet.getProjetCourant().afficherDialogue(id, null); } }

    public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int type, int defaut, int annulation, String titre,
                                   int icone, int idImage, WDCallback callback, String[] params) {
        return new WDEntier4(valeurs[choix(message, boutons, defaut, params)]);
    }
    public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int type, int defaut, int annulation, String titre,
                                 int icone, int idImage, WDObjet resultat, String[] params) {
        return new WDEntier4(valeurs[choix(message, boutons, defaut, params)]);
    }
    private static int choix(String message, String[] boutons, int defaut, String[] params) {
        if (params != null) for (int i = params.length; i >= 1; i--) message = message.replace("%" + i, params[i - 1]);
        synchronized (WDEcran.VERROU) { return WDEcran.dialogue(message, boutons, Math.max(0, Math.min(boutons.length - 1, defaut - 1))); }
    }
    public static WDObjet ouiNon(String message) {
        synchronized (WDEcran.VERROU) { return new WDBooleen(WDEcran.dialogue(message, new String[] { "Yes", "No" }, 0) == 0); }
    }
    /**
     * info and erreur print a line and return at once, whereas the real ones show a message box
     * and wait for the user to close it.
     */
    public static void info(String message) { WDEcran.ecrire("[INFO] " + message); }
    public static void erreur(String message) { WDEcran.ecrire("[ERROR] " + message); }
}
