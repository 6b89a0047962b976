// Stand-in for the runtime the generated code is built on: threads running project procedures (Java threads).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.WDEcran;

public final class WDAPIThread {
    private WDAPIThread() { }
    /** Thrown by threadFin to end the running thread. */
    private static final class Fin extends Error { Fin() { super(null, null, false, false); } }

    /** Runs the procedure on a new daemon thread (as on the device, beside the main thread). */
    public static void threadExecute(String nom, int mode, WDObjet procedure) {
        String proc = procedure.getString();
        Thread t = new Thread(() -> {
            try { WDProjet.executerProcedure(proc); }
            catch (Fin f) { }
            catch (RuntimeException e) { System.err.println("Thread " + nom + " : " + e); }
        }, nom);
        t.setDaemon(true);
        t.start();
    }
    /**
     * Ends only daemon threads, which are the ones threadExecute starts; on the main thread it
     * does nothing, unlike the device, which ends the current thread.
     */
    public static void threadFin() { if (Thread.currentThread().isDaemon()) throw new Fin(); }
    /** Pause in hundredths of a second. */
    public static void threadPause(WDObjet centiemes) {
        long fin = System.currentTimeMillis() + centiemes.getLong() * 10;
        try {
            for (long r; (r = fin - System.currentTimeMillis()) > 0; ) {
                if (Thread.holdsLock(WDEcran.VERROU)) WDEcran.VERROU.wait(r); else Thread.sleep(r);
            }
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
    /**
     * Empty in this stub: nothing is made persistent and the notification is ignored.
     */
    public static void threadPersistant(String nom, WDObjet notification) { }
}
