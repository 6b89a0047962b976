// Stand-in for the runtime the generated code is built on: the host's part of the start (project, init, first
// window), the text screen's loop, and at the end the project's and collections' termination.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.WDEcran;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

public abstract class WDAbstractLanceur {
    /** The window the app starts on (the generated project's settings are not part of the sources). */
    public static final String PREMIERE_FENETRE = "WIN_Principal";
    private WDProjet projet;

    public abstract Class<? extends WDProjet> getClasseProjet();

    /** Creates the project, runs the classes' and collections' init and trtInitProjet, opens the first window. */
    public WDProjet demarrer() {
        synchronized (WDEcran.VERROU) {
            WDEcran.reinitialiser();
            try { projet = getClasseProjet().getDeclaredConstructor().newInstance(); }
            catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            try {
                projet.declarerRessources();
                projet.initClasses();
                projet.initCollections();
                projet.trtInitProjet();
            } catch (RuntimeException e) { WDEcran.erreur(e); }
            WDFenetre f = WDProjet.getFenetreProjet(PREMIERE_FENETRE);
            if (f == null) WDEcran.ecrire("[FAILURE] no window " + PREMIERE_FENETRE);
            else try { f.ouvrir(null); } catch (RuntimeException e) { WDEcran.erreur(e); }
            return projet;
        }
    }

    /** At the end: trtTerminaisonProjet and the collections' termination; timers stop. */
    public void terminer() {
        synchronized (WDEcran.VERROU) {
            WDEcran.quitter();
            WDEcran.arreterTimers();
            if (projet == null) return;
            try { projet.trtTerminaisonProjet(); projet.terminaisonCollections(); } catch (RuntimeException e) { WDEcran.erreur(e); }
            projet = null;
            WDEcran.ecrire("=== end ===");
        }
    }

    /** Start, the user's actions from the input until quit / end of input / last window closed, end. */
    public void lancer() {
        demarrer();
        try { WDEcran.boucle(); } finally { terminer(); }
    }

    /** For tests: runs the app with the given input lines; returns everything printed. */
    public static String executer(Class<? extends WDAbstractLanceur> c, String entree) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(b, true, StandardCharsets.UTF_8), out = System.out, err = System.err, ecran = WDEcran.sortie;
        WDEcran.sortie = ps; System.setOut(ps); System.setErr(ps);
        try {
            WDEcran.setEntree(new StringReader(entree), true);
            c.getDeclaredConstructor().newInstance().lancer();
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        finally { WDEcran.sortie = ecran; System.setOut(out); System.setErr(err); }
        return b.toString(StandardCharsets.UTF_8);
    }

    /** java -cp ... 'pkg.GWDPXxx$WDLanceur' (or this class with the launcher's name as first argument). */
    public static void main(String[] args) throws Exception {
        // The device runtime starts the app as an Android activity; here a JVM main finds the
        // launcher from the command line, or else from the first argument.
        Class<?> c = null;
        try { c = Class.forName(System.getProperty("sun.java.command", "").split(" ")[0]); } catch (ClassNotFoundException e) { }
        if (c == null || !WDAbstractLanceur.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) c = Class.forName(args[0]);
        ((WDAbstractLanceur) c.getDeclaredConstructor().newInstance()).lancer();
        System.exit(0);
    }
}
