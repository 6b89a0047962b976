// Stand-in for the runtime the generated code is built on: execution facts and control.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDEcran;

public final class WDAPIVM {
    private WDAPIVM() { }
    /**
     * These three are always false here, whatever the real mode, unlike the device runtime.
     */
    public static WDObjet enModeArrierePlan() { return new WDBooleen(false); }
    public static WDObjet enModeSimulateur() { return new WDBooleen(false); }
    public static WDObjet enModeSimulateurAndroid() { return new WDBooleen(false); }
    public static WDObjet erreurInfo() { return new WDChaineU(WDErreurNonFatale.getDernierMessage()); }
    public static WDObjet erreurInfo(int info) { return erreurInfo(); }
    public static WDObjet exceptionInfo() { return new WDChaineU(WDException.getDernierMessage()); }
    public static WDObjet exceptionInfo(int info) { return exceptionInfo(); }
    /** Runs the named procedure now, holding the screen lock as the main thread would. */
    public static void executeThreadPrincipal(WDObjet procedure) {
        // The procedure runs on the calling thread, not on the main thread.
        synchronized (WDEcran.VERROU) { WDProjet.executerProcedure(procedure.getString()); }
    }
    public static void executeTraitement(WDObjet cible, int code) { WDEcran.executerTraitement(cible, code); }
    public static void finProgramme() { WDEcran.quitter(); }
}
