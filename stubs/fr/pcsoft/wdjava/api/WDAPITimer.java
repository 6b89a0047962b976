// Stand-in for the runtime the generated code is built on: system timers on a Java thread.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.concurrent.atomic.AtomicInteger;

public final class WDAPITimer {
    private static final AtomicInteger NUMERO = new AtomicInteger();
    private WDAPITimer() { }
    /** Calls the procedure (the running window's local one, else a global one) every interval (1/100 s) while the window is open. */
    public static WDObjet timerSys(WDObjet procedure, WDObjet intervalle) {
        WDFenetre f = WDEcran.contexteHaut();
        java.util.concurrent.ScheduledFuture<?> t = WDEcran.timer(f, procedure.getString(), intervalle.getLong());
        if (f != null) f.ajouterTimer(t);
        return new WDEntier4(NUMERO.incrementAndGet());
    }
}
