// Stand-in for the runtime the generated code is built on: toasts print a line.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.WDEcran;

public final class WDAPIToast {
    private WDAPIToast() { }
    public static void toastAffiche(WDObjet message) { toastAffiche(message.getString(), 0, 0, 0); }
    /**
     * Duration, position and alignment are ignored, and a line is printed instead of a toast being
     * shown.
     */
    public static void toastAffiche(String message, int duree, int position, int alignement) { WDEcran.ecrire("[TOAST] " + message); }
}
